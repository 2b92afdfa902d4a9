/*
 * Opens the soft keyboard for a view after a delay, and closes it for an activity, both through
 * the system InputMethodManager. A null view, a null activity or a missing manager makes the call
 * do nothing.
 */
package com.star.tool.widget.popup.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘的打开与关闭
 */
public class InputMethodUtils {

    private InputMethodUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 延时打开软键盘
     *
     * @param view  接收输入的View，打开前会先获取焦点
     * @param delay 延时(毫秒)，让弹窗动画或布局先完成
     */
    public static void showInputMethod(final View view, long delay) {
        if (view == null) {
            return;
        }
        // Focus is requested inside the delayed task, right before showSoftInput, so the view
        // holds focus when the keyboard is asked for. A negative delay is clamped to 0.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.requestFocus();
                InputMethodManager imm = (InputMethodManager) view.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, Math.max(0, delay));
    }

    /**
     * 关闭软键盘
     *
     * @param activity 当前Activity
     */
    public static void close(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // With no focused view the decor view's window token is used, so the keyboard is still
        // hidden for the activity's window.
        View target = focus != null ? focus : activity.getWindow().getDecorView();
        imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }
}
