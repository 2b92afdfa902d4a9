/* Stand-in for the NineGridView library (com.lzy.ninegrid): up to nine pictures laid out in a grid, loaded through the app's ImageLoader. */
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.List;

/**
 * One picture is shown two thirds as wide as the view; four as 2 x 2; otherwise three to a row.
 * Pictures past the ninth are not shown. A tap on a picture goes to the adapter.
 */
public class NineGridView extends ViewGroup {

    private static final int MAX_SIZE = 9;

    private static ImageLoader sImageLoader;

    private NineGridViewClickAdapter mAdapter;
    private int mGridSpacing;
    private int mColumnCount;
    private int mRowCount;
    private int mGridWidth;
    private int mGridHeight;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGridSpacing = (int) (3 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setImageLoader(ImageLoader imageLoader) {
        sImageLoader = imageLoader;
    }

    public void setAdapter(NineGridViewClickAdapter adapter) {
        mAdapter = adapter;
        removeAllViews();
        List<ImageInfo> infos = adapter == null ? null : adapter.getImageInfo();
        if (infos == null || infos.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int count = Math.min(infos.size(), MAX_SIZE);
        mColumnCount = count == 1 ? 1 : (count == 4 ? 2 : 3);
        mRowCount = (count + mColumnCount - 1) / mColumnCount;
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAdapter.onImageItemClick(getContext(), NineGridView.this, index, mAdapter.getImageInfo());
                }
            });
            addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            if (sImageLoader != null) {
                sImageLoader.onDisplayImage(getContext(), imageView, infos.get(i).getThumbnailUrl());
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int height = 0;
        if (count > 0) {
            int totalWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
            int cell = Math.max(0, (totalWidth - mGridSpacing * 2) / 3);
            if (count == 1) {
                mGridWidth = totalWidth * 2 / 3;
                mGridHeight = mGridWidth;
            } else {
                mGridWidth = cell;
                mGridHeight = cell;
            }
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(mGridWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(mGridHeight, MeasureSpec.EXACTLY));
            }
            height = mGridHeight * mRowCount + mGridSpacing * (mRowCount - 1) + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            int row = i / mColumnCount;
            int column = i % mColumnCount;
            int left = getPaddingLeft() + (mGridWidth + mGridSpacing) * column;
            int top = getPaddingTop() + (mGridHeight + mGridSpacing) * row;
            getChildAt(i).layout(left, top, left + mGridWidth, top + mGridHeight);
        }
    }

    /**
     * Loads pictures for the grid; set once by the app.
     */
    public interface ImageLoader {

        void onDisplayImage(Context context, ImageView imageView, String url);

        /**
         * A bitmap already in the cache for url, or null.
         */
        Bitmap getCacheImage(String url);
    }
}
