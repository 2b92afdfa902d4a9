/*
 * Loads images into ImageViews with Glide through one shared instance, each show method picking a
 * preset with a placeholder and error image, full disk caching and no fade. The presets are built
 * once with the instance, while the rounded variant builds fresh options per call with a 13dp
 * corner transform. GlideRoundTransform draws the source into a same-size bitmap as a rounded
 * rectangle and bases its cache key and equality on the radius, so Glide keeps results of
 * different radii apart.
 */
package com.calriria.bornforce.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.calriria.bornforce.R;

import java.security.MessageDigest;

public class ImageLoader {
    private static volatile ImageLoader instance = null;

    ///单例模式
    public static ImageLoader getInstance() {
        // The volatile field lets this unlocked check see a fully built instance, and the second
        // check inside the lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * @param url  图片的url
     * @param view 显示的ImageView
     */
    public void show(Context context, Object url, ImageView view) {
        // Glide defaults only: no placeholder, error image or cache preset.
        Glide.with(context).load(url).into(view);
    }


    /**
     * These ids must stay declared above the RequestOptions fields: field initializers run in
     * source order, and a preset built before its id is assigned would get 0.
     */
    private int head_default = R.mipmap.ic_default_head;
    private int content_default = R.mipmap.ic_default_content;
    private int grave_default = R.mipmap.ic_grave_default;
    private int grave_detail_default = R.mipmap.ic_grave_detail_default;
    private int area_default = R.mipmap.bg_grave_area;

    RequestOptions headOptions = new RequestOptions()
            .placeholder(head_default)
            .error(head_default)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate();
    RequestOptions contentOptions = new RequestOptions()
            .placeholder(content_default)
            .error(content_default)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate();
    RequestOptions graveOptions = new RequestOptions()
            .placeholder(grave_default)
            .error(grave_default)
            .diskCacheStrategy(DiskCacheStrategy.ALL)    //磁盘策略: 缓存全尺寸
            .dontAnimate();

    RequestOptions graveDetailOptions = new RequestOptions()
            .placeholder(grave_detail_default)
            .error(grave_detail_default)
            .diskCacheStrategy(DiskCacheStrategy.ALL)    //磁盘策略: 缓存全尺寸
            .dontAnimate();

    RequestOptions areaOptions = new RequestOptions()
            .placeholder(area_default)
            .error(area_default)
            .diskCacheStrategy(DiskCacheStrategy.ALL)    //磁盘策略: 缓存全尺寸
            .dontAnimate();

    public void showWithHeadDefault(Context context, Object url, ImageView view) {
        Glide.with(context).load(url).apply(headOptions).into(view);
    }

    public void showWithContentDefault(Context context, Object url, ImageView view) {
        Glide.with(context).load(url).apply(contentOptions).into(view);
    }

    public void showWithGraveDefault(Context context, Object url, ImageView view) {
        Glide.with(context).load(url).apply(graveOptions).into(view);
    }

    public void showWithGraveDetailDefault(Context context, Object url, ImageView view) {
        Glide.with(context).load(url).apply(graveDetailOptions).into(view);
    }

    public void showWithAreaDefault(Context context, Object url, ImageView view) {
        Glide.with(context).load(url).apply(areaOptions).into(view);
    }

    public void disPlayImageWithRoundTransform(Context context, Object url, ImageView view) {
        // A new transform is made per call, but since equality depends only on the radius Glide
        // treats them as the same transformation. This local hides the contentOptions field.
        RequestOptions contentOptions = new RequestOptions()
                .transform(new GlideRoundTransform(context, 13))
                .placeholder(content_default)
                .error(content_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate();
        Glide.with(context).load(url).apply(contentOptions).into(view);
    }

    /**
     * As an inner class, each transform holds a reference to the enclosing ImageLoader.
     */
    public class GlideRoundTransform extends BitmapTransformation  {

        private float radius = 0f;

        public GlideRoundTransform(Context context) {
            this(context, 4);
        }

        public GlideRoundTransform(Context context, int dp) {
            super();
            // Uses system display density, not the given context; at density 3.0, 13dp gives a
            // 39px radius.
            this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return roundCrop(pool, toTransform);
        }

        private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
            if (source == null) return null;

            // Reuses a pooled ARGB_8888 bitmap of the source's size and allocates a new one only
            // when the pool gives none.
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // With CLAMP tiling and a rectangle equal to the source bounds, the shader paints the
            // source one-to-one inside the rounded shape.
            paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The key is the class name followed by the float radius, such as one ending in 39.0,
            // so different radii get separate disk cache entries.
            messageDigest.update((getClass().getName() + radius).getBytes(Key.CHARSET));
        }

        @Override
        public boolean equals(Object o) {
            // Equality and hashCode use only the radius, matching the cache key, as Glide needs
            // for reusing transformed results.
            return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
        }

        @Override
        public int hashCode() {
            return (getClass().getName() + radius).hashCode();
        }
    }
}
