/*
 * Counts down to a deadline in one-second ticks and writes the remaining whole seconds onto the
 * given TextView on each tick. When time runs out, a registered TimeOutChangeMode callback takes
 * over if there is one; otherwise the view is reset and re-enabled. In both cases a message goes
 * to the supplied handler if one exists.
 */
package com.calriria.bornforce.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

/**
 * 功能：验证码倒计时
 */
public class AuthCodeCountDown extends CountDownTimer{

  /**
   * 关联的文本
   */
  private TextView mButton;

  private Context mContext;
  private Handler mHandler;
  private TimeOutChangeMode mListener;

  public void setTimeOutChangeModeListener(TimeOutChangeMode listener) {
    mListener = listener;
  }


  public AuthCodeCountDown(long millisInFuture, TextView button, Context context, Handler handler) {
    super(millisInFuture, 1000);
    this.mButton = button;
    this.mContext = context;
    this.mHandler = handler;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    long countDownIntervalTime = 0;
    if (millisUntilFinished > 0){
      // Integer division floors the value, so 59,999 ms remaining shows as 59.
      countDownIntervalTime = millisUntilFinished/1000;
    }
    if (null != mButton) {
      mButton.setText(countDownIntervalTime + " s后重新获取");
    }
  }

  @Override
  public void onFinish() {
    // When a listener is set it replaces the default reset, and the button text and enabled state
    // are left untouched.
    if(mListener == null){
      if (null != mButton) {
        mButton.setText("获取验证码");
        mButton.setEnabled(true);
      }
    }else{
      mListener.changeMode();
    }
    if(mHandler != null){
      Message message = Message.obtain();
      // 倒计时结束的消息
      message.what = 4000;
      mHandler.sendMessage(message);
    }
  }

  public interface TimeOutChangeMode{
    void changeMode();
  }


}
