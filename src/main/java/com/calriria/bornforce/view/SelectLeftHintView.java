/*
 * Compound field view that inflates a title TextView and a result TextView and keeps a selected
 * code and value pair beside them. The title and hint attributes, setResult, setTitle,
 * setCodeValue and getResult all act on the title view. addTextChangedListener and getResultView
 * expose the result view. Every constructor ends in the three-argument one, which inflates the
 * layout before any setter can run.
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

public class SelectLeftHintView extends FrameLayout {
    protected TextView mTitleTv;
    protected TextView mResultTv;
    protected String mSelectCode;
    protected String mSelectValue;

    public SelectLeftHintView(@NonNull Context context) {
        this(context, null);
    }

    public SelectLeftHintView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public SelectLeftHintView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    protected void initView(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_select_left_hint_view, this);

        mTitleTv = findViewById(R.id.tv_title);
        mResultTv = findViewById(R.id.tv_result);

        // A view created in code has no AttributeSet, so this step is skipped and the texts stay
        // as the layout defines them.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectView);
            String title = typedArray.getString(R.styleable.SelectView_title);
            String hint = typedArray.getString(R.styleable.SelectView_hint);
            typedArray.recycle();
            mTitleTv.setText(title);
            mTitleTv.setHint(hint);
        }
    }

    public SelectLeftHintView addTextChangedListener(TextWatcher watcher) {
        mResultTv.addTextChangedListener(watcher);
        return this;
    }

    public TextView getResultView() {
        return mResultTv;
    }


    public SelectLeftHintView setResult(String result) {
        mTitleTv.setText(result);
        return this;
    }

    public SelectLeftHintView setTitle(String title) {
        mTitleTv.setText(title);
        return this;
    }

    /**
     * The code is kept only in the field for later lookup. Only the value is displayed.
     */
    public void setCodeValue(String code, String value){
        this.mSelectCode = code;
        this.mSelectValue = value;
        this.mTitleTv.setText(value);
    }

    /**
     * Null until setCodeValue is first called. setResult and setTitle do not change it.
     */
    public String getCode(){
        return mSelectCode;
    }

    public String getValue(){
        return mSelectValue;
    }


    public String getResult() {
        return mTitleTv.getText().toString();
    }

}
