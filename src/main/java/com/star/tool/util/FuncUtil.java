/*
 * Creates a 60-second countdown that ticks about once a second, showing the remaining seconds on
 * the TextView and disabling it, then re-enables it with a retry label; the caller must call
 * start().
 */
package com.star.tool.util;

import android.os.CountDownTimer;
import android.widget.TextView;

public class FuncUtil {
    /**
     *
     * @param btn_ver 按钮
     * @return CountDownTimer
     *
     * 使用方法:btn_TimeRp = FuncUtil.VerificationCodeTimer(btn_ver);
     */
    public static CountDownTimer VerificationCodeTimer(TextView btn_ver){
        return new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long date) {
                // date is milliseconds left, so integer division gives whole seconds; for example,
                // 59000 shows "59秒".
                btn_ver.setText(date/1000+"秒");
                btn_ver.setEnabled(false);//禁止点击按钮
            }

            @Override
            public void onFinish() {
                btn_ver.setEnabled(true);//启动按钮点击
                btn_ver.setText("重新获取");
            }
        };
    }


}
