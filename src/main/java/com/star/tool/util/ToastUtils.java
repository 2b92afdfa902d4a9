/*
 * Shows short toasts from any thread, moving the work onto the main looper when needed. It keeps a
 * single current toast, which each new message cancels and replaces.
 */
package com.star.tool.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.star.tool.Utils;

public class ToastUtils {

    /**
     * The last toast shown. It is only touched inside show, which always runs on the main thread.
     */
    private static Toast sToast;

    private ToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 显示短时吐司，可在任意线程调用
     *
     * @param text 文本，null显示为空
     */
    public static void showShort(CharSequence text) {
        // msg is final so that the posted Runnable can capture it.
        final CharSequence msg = text == null ? "" : text;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(msg);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(msg);
                }
            });
        }
    }

    /**
     * The previous toast is cancelled, so a new message replaces it instead of queueing behind it.
     */
    private static void show(CharSequence text) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
