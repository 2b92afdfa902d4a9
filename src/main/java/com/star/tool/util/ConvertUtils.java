/*
 * Converts dp to pixels using the system display density.
 */
package com.star.tool.util;

import android.content.res.Resources;

public class ConvertUtils {

    private ConvertUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * dp转px
     *
     * @param dpValue dp值
     * @return px值，四舍五入，例如密度3时0.5dp为2px
     */
    public static int dp2px(float dpValue) {
        // The system resources need no Context or Utils.init, so this works before the application
        // is set.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel. For example,
        // 10dp at density 2.75 gives 27.5 + 0.5, which truncates to 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
