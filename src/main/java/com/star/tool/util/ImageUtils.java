/*
 * Blurs a bitmap quickly by shrinking it and then running three horizontal-plus-vertical box
 * blurs. The passes run over an int pixel array and a second buffer of the same size, alternating
 * between them. Each box pass keeps running channel sums, so its cost per pixel does not grow with
 * the radius.
 */
package com.star.tool.util;

import android.graphics.Bitmap;

public class ImageUtils {

    private ImageUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 快速模糊
     * <p>先按比例缩放，再对缩放后的图做三次盒式模糊，效果接近高斯模糊。</p>
     *
     * @param src    源图片，不会被修改
     * @param scale  缩放比例(0...1]，越小越快
     * @param radius 模糊半径，单位为缩放后的像素，小于1时按1处理
     * @return 模糊后的新图片
     */
    public static Bitmap fastBlur(Bitmap src, float scale, float radius) {
        // Out-of-range scales fall back to 1, which blurs at full size.
        if (scale <= 0 || scale > 1) {
            scale = 1;
        }
        // The floor of 1 keeps tiny results valid. For example, a 3px width at scale 0.1 rounds to
        // 0 and becomes 1.
        int width = Math.max(1, Math.round(src.getWidth() * scale));
        int height = Math.max(1, Math.round(src.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(src, width, height, true);
        // The copy is a mutable ARGB_8888 bitmap, so setPixels is allowed and each int holds
        // alpha, red, green and blue in the order the passes unpack.
        Bitmap out = scaled.copy(Bitmap.Config.ARGB_8888, true);
        // createScaledBitmap can return the source itself when the size is unchanged, so only a
        // separate intermediate is recycled; the caller's bitmap and the output stay usable.
        if (scaled != src && scaled != out) {
            scaled.recycle();
        }

        // Two arrays of equal size let each pass read one and write the other without overwriting
        // pixels it still needs.
        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        out.getPixels(pixels, 0, width, 0, 0, width, height);

        // Three box passes of a third of the radius each spread about as far as one wide
        // Gaussian, with each pass costing the same whatever the radius.
        int boxRadius = Math.max(1, Math.round(Math.max(1f, radius) / 3f));
        // Horizontal writes pixels into buffer and vertical writes buffer back into pixels, so the
        // final result always ends in pixels.
        for (int pass = 0; pass < 3; pass++) {
            boxBlurHorizontal(pixels, buffer, width, height, boxRadius);
            boxBlurVertical(buffer, pixels, width, height, boxRadius);
        }

        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    /**
     * Averages each pixel with r neighbours on both sides of its row. Edge pixels repeat, so the
     * border does not darken.
     */
    private static void boxBlurHorizontal(int[] in, int[] out, int width, int height, int r) {
        // Example: r = 1 averages three pixels, the pixel itself and one on each side.
        int window = 2 * r + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int sa = 0, sr = 0, sg = 0, sb = 0;
            // The sums are primed for x = 0, and clamped indices count the first pixel r + 1
            // times.
            for (int i = -r; i <= r; i++) {
                int p = in[row + clamp(i, width)];
                // Alpha uses an unsigned shift because it occupies the sign bit; the other
                // channels are shifted and masked to 8 bits.
                sa += p >>> 24;
                sr += (p >> 16) & 0xff;
                sg += (p >> 8) & 0xff;
                sb += p & 0xff;
            }
            for (int x = 0; x < width; x++) {
                // Integer division truncates each channel average, so sums of 0 to 255 times
                // window always yield values of 0 to 255.
                out[row + x] = ((sa / window) << 24) | ((sr / window) << 16) | ((sg / window) << 8) | (sb / window);
                // The window slides by dropping the pixel at x - r and adding the one at x + r +
                // 1, so each row costs one add and one subtract per channel.
                int pOut = in[row + clamp(x - r, width)];
                int pIn = in[row + clamp(x + r + 1, width)];
                sa += (pIn >>> 24) - (pOut >>> 24);
                sr += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                sg += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                sb += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }

    /**
     * Same as the horizontal pass, down each column.
     */
    private static void boxBlurVertical(int[] in, int[] out, int width, int height, int r) {
        int window = 2 * r + 1;
        for (int x = 0; x < width; x++) {
            int sa = 0, sr = 0, sg = 0, sb = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[clamp(i, height) * width + x];
                sa += p >>> 24;
                sr += (p >> 16) & 0xff;
                sg += (p >> 8) & 0xff;
                sb += p & 0xff;
            }
            for (int y = 0; y < height; y++) {
                out[y * width + x] = ((sa / window) << 24) | ((sr / window) << 16) | ((sg / window) << 8) | (sb / window);
                int pOut = in[clamp(y - r, height) * width + x];
                int pIn = in[clamp(y + r + 1, height) * width + x];
                sa += (pIn >>> 24) - (pOut >>> 24);
                sr += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                sg += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                sb += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }

    /**
     * Maps indices outside 0 to size - 1 to the nearest edge, which is how edge pixels repeat.
     */
    private static int clamp(int i, int size) {
        return i < 0 ? 0 : (i >= size ? size - 1 : i);
    }
}
