/*
 * Shows a scale-animated popup with a given message and calls an OnSureListener when the sure
 * button is tapped.
 */
package com.calriria.bornforce.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calriria.bornforce.R;
import com.star.tool.widget.popup.basepopup.QuickPopupBuilder;
import com.star.tool.widget.popup.basepopup.QuickPopupConfig;
import com.star.tool.widget.popup.util.SimpleAnimationUtils;
import com.star.tool.widget.popup.widget.QuickPopup;

public class ConfirmPopupDialog {
    private QuickPopup mPopConfirm;

    private OnSureListener mOnSureListener;

    /**
     * The popup is built once here, so the message is fixed per instance and show can be called
     * again on the same popup.
     */
    public ConfirmPopupDialog(Context context, String msg, OnSureListener onSureListener){
        this.mOnSureListener = onSureListener;
        mPopConfirm = QuickPopupBuilder.with(context)
                .contentView(R.layout.pop_task_cancel)
                .config(new QuickPopupConfig()
                        .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                        .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                        .withClick(R.id.tv_cancel, new View.OnClickListener() {
                            // The cancel button runs no code of its own.
                            @Override
                            public void onClick(View v) {

                            }
                        }, true)
                        .withClick(R.id.tv_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The listener is called without a null check, so a non-null one
                                // must be passed.
                                mOnSureListener.onSure();
                            }
                        }, true)
                )
                .build();

        // Fills tv_msg in the built content view; a layout without that id would leave tvMsg null
        // and throw here.
        TextView tvMsg = (TextView)mPopConfirm.getContentView().findViewById(R.id.tv_msg);
        tvMsg.setText(msg);
    }

    public void show(){
        mPopConfirm.showPopupWindow();
    }

    public interface OnSureListener{
        void onSure();
    }
}
