/*
 * Hides the soft keyboard for an activity's window, using the focused view's window token or the
 * decor view's token when nothing has focus.
 */
package com.star.tool.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    private KeyboardUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 隐藏软键盘
     *
     * @param activity 当前Activity，无焦点时用其根视图的窗口
     */
    public static void hideSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A missing input method service leaves nothing to hide, so the method returns without
        // doing anything.
        if (imm == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // The decor view belongs to the same window, so its token serves when no view holds
            // focus.
            view = activity.getWindow().getDecorView();
        }
        // Flag 0 hides the keyboard whether it was opened implicitly or forced.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
