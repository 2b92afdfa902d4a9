/*
 * Shows a list of images full screen in a swipeable pager with a current/total counter, and can
 * save the visible image. initEventAndData reads the intent data and clamps the start position.
 * The adapter then builds one ImageView per page, and the page listener keeps mCurrentItem and the
 * counter in step. Saving first asks for storage write permission. It then fetches the file
 * through Glide on an io thread and copies it under a timestamped name into the public path. Back
 * on the main thread, it asks the media scanner to index the file and shows a toast.
 */
package com.calriria.bornforce.ui.common.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.HackyViewPager;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.SimpleActivity;
import com.calriria.bornforce.util.ImageLoader;
import com.calriria.bornforce.util.PermissionDeniedAction;
import com.star.tool.util.FileWrapUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 图片大图浏览
 * Receives the images as a serialized List<ImageInfo> under "IMAGE_INFO" and the page to open
 * under "CURRENT_ITEM" (0 when absent). Tapping an image closes the page; 保存 copies the current
 * image into the public folder.
 */
public class ImageDetailActivity extends SimpleActivity {

    /**
     * Extra keys. Senders must put a Serializable list under IMAGE_INFO and an int under
     * CURRENT_ITEM.
     */
    public static final String IMAGE_INFO = "IMAGE_INFO";
    public static final String CURRENT_ITEM = "CURRENT_ITEM";

    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.vp_image)
    HackyViewPager viewPager;
    @BindView(R.id.tv_pager)
    TextView tv_pager;

    /**
     * Never null after initEventAndData: a missing extra becomes an empty list, and the pager then
     * shows no pages.
     */
    private List<ImageInfo> mImageInfo;
    /**
     * Index of the page on screen. The clamp at start keeps it in range, and after that
     * onPageSelected updates it.
     */
    private int mCurrentItem;

    @Override
    protected int getLayout() {
        return R.layout.activity_image_detail;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        mImageInfo = (List<ImageInfo>) intent.getSerializableExtra(IMAGE_INFO);
        if (mImageInfo == null) {
            mImageInfo = new ArrayList<>();
        }
        mCurrentItem = intent.getIntExtra(CURRENT_ITEM, 0);
        // An out-of-range position falls back to the first image; for example, 5 with three images
        // becomes 0. With an empty list the position is 0 as well.
        if (mCurrentItem < 0 || mCurrentItem >= mImageInfo.size()) {
            mCurrentItem = 0;
        }

        // A tap on the background closes the preview, just as a tap on an image does.
        rootView.setOnClickListener(v -> finishPreview());
        viewPager.setAdapter(new ImagePagerAdapter());
        // Set without animation so the screen opens directly on the chosen image.
        viewPager.setCurrentItem(mCurrentItem, false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentItem = position;
                showPager();
            }
        });
        // The listener was added after setCurrentItem, so it missed the first page; this call
        // shows the counter for that page.
        showPager();
    }

    /**
     * Shows "current/total", e.g. 2/5.
     */
    private void showPager() {
        // mCurrentItem is zero-based, so one is added before display. With no images the text is
        // left empty.
        tv_pager.setText(mImageInfo.isEmpty() ? "" : (mCurrentItem + 1) + "/" + mImageInfo.size());
    }

    private void finishPreview() {
        finish();
        // Zero for both resources turns off the closing animation.
        overridePendingTransition(0, 0);
    }

    /**
     * 保存当前图片
     */
    @OnClick(R.id.tv_save)
    public void onClick() {
        // There is nothing to save when the list is empty. An image with neither url is skipped
        // too.
        if (mImageInfo.isEmpty()) return;
        final String url = getUrl(mImageInfo.get(mCurrentItem));
        if (TextUtils.isEmpty(url)) return;
        // Saving waits for storage write permission. A refusal goes to PermissionDeniedAction, and
        // no file is written.
        AndPermission.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        saveImage(url);
                    }
                }).onDenied(new PermissionDeniedAction(this)).start();
    }

    /**
     * The file Glide fetched (or already cached) is copied into the public folder off the main
     * thread, then the media scanner is told about it.
     */
    private void saveImage(String url) {
        Observable.fromCallable(() -> {
            // Blocks until Glide has the file, which is why this runs on Schedulers.io. A failed
            // load throws, and the error ends in the failure toast.
            File source = Glide.with(getApplicationContext()).asFile().load(url).submit().get();
            // The timestamp keeps names apart: IMG_, then the current millis, then the suffix,
            // such as .png for a png url.
            String name = "IMG_" + System.currentTimeMillis() + getSuffix(url);
            File target = new File(FileWrapUtils.getPublicPath(null, name));
            File parent = target.getParentFile();
            // Missing parent folders are created first so that the copy can open the target file.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            copy(source, target);
            return target;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    // Asks the media scanner to index the new file so that it shows up in the
                    // device's media listings.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    Toast.makeText(mContext, "图片已保存到" + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                }, throwable -> Toast.makeText(mContext, "图片保存失败", Toast.LENGTH_SHORT).show());
    }

    /**
     * The url's own suffix when it has one of up to four letters, otherwise ".jpg".
     */
    private static String getSuffix(String url) {
        String path = url;
        // The query string is cut first, so a url such as a.png?x=1 still ends in .png.
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        // The dot must come after the last slash and leave one to four characters after it. For
        // /img/a.jpeg, length 11 minus dot 6 gives 5, so .jpeg is kept. For /v1.2/photo the dot
        // comes before the slash, and a path ending in a bare dot leaves length minus dot at 1, so
        // both get .jpg.
        if (dot > slash && path.length() - dot <= 5 && path.length() - dot > 1) {
            // Lowercased, so .JPG becomes .jpg.
            return path.substring(dot).toLowerCase();
        }
        return ".jpg";
    }

    private static void copy(File source, File target) throws Exception {
        InputStream in = new FileInputStream(source);
        try {
            OutputStream out = new FileOutputStream(target);
            try {
                // Copies in 8 KB chunks until read returns -1. Only len bytes are written each
                // time, so the last, partial chunk is written exactly.
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                // The nested finally blocks close the output and then the input, each one even
                // when the copy throws.
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * The large image when there is one, otherwise the thumbnail.
     */
    private static String getUrl(ImageInfo info) {
        // An empty or null big url falls back to the thumbnail url, which may itself be empty.
        return TextUtils.isEmpty(info.getBigImageUrl()) ? info.getThumbnailUrl() : info.getBigImageUrl();
    }

    /**
     * Builds a fresh ImageView for each page and returns it as the page key, so isViewFromObject
     * is a plain identity check.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageInfo.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The image fills the page and receives the taps, so it needs its own listener to
            // close the preview.
            imageView.setOnClickListener(v -> finishPreview());
            ImageLoader.getInstance().show(mContext, getUrl(mImageInfo.get(position)), imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem added, so pages the pager drops do not pile up
            // in the container.
            container.removeView((View) object);
        }
    }
}
