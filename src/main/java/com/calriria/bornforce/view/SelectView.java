/*
 * Compound field view pairing a title TextView with a result TextView, plus a selected code and
 * value pair that callers set together. The title attribute goes to the title view and the hint to
 * the result view. The result view also receives setResult and setCodeValue text, so watchers
 * added through addTextChangedListener see both. Every constructor chains to the three-argument
 * one, which inflates the layout.
 */
package com.calriria.bornforce.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calriria.bornforce.R;

public class SelectView extends FrameLayout {
    protected TextView mTitleTv;
    protected TextView mResultTv;
    protected String mSelectCode;
    protected String mSelectValue;

    public SelectView(@NonNull Context context) {
        this(context, null);
    }

    public SelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public SelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    protected void initView(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_select_view, this);

        mTitleTv = findViewById(R.id.tv_title);
        mResultTv = findViewById(R.id.tv_result);

        // Skipped for views built in code without attributes, so the layout's own texts remain.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectView);
            String title = typedArray.getString(R.styleable.SelectView_title);
            String hint = typedArray.getString(R.styleable.SelectView_hint);
            typedArray.recycle();
            mTitleTv.setText(title);
            mResultTv.setHint(hint);
        }
    }

    public SelectView addTextChangedListener(TextWatcher watcher) {
        mResultTv.addTextChangedListener(watcher);
        return this;
    }

    public TextView getResultView() {
        return mResultTv;
    }


    /**
     * Changes only the displayed text. getCode and getValue keep the last pair from setCodeValue,
     * so getValue and getResult can differ afterwards.
     */
    public SelectView setResult(String result) {
        mResultTv.setText(result);
        return this;
    }

    public SelectView setTitle(String title) {
        mTitleTv.setText(title);
        return this;
    }

    public void setCodeValue(String code, String value){
        this.mSelectCode = code;
        this.mSelectValue = value;
        this.mResultTv.setText(value);
    }

    public String getCode(){
        return mSelectCode;
    }

    public String getValue(){
        return mSelectValue;
    }


    public String getResult() {
        return mResultTv.getText().toString();
    }

}
