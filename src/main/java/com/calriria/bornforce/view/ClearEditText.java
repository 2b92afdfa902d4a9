/*
 * Wraps an EditText and a clear icon, inflated from a layout, into one view, with an optional hint
 * and maximum length read from XML attributes. A text watcher shows the icon whenever the field
 * has text and makes it INVISIBLE, keeping its space, when the field is empty. Tapping the icon
 * empties the field, which runs the same watcher and hides the icon again. Focus changes of the
 * inner field are re-reported to the focus listener set on this wrapper, and callers read the text
 * through getResult or the exposed EditText.
 */
package com.calriria.bornforce.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calriria.bornforce.R;

/**
 * 功能：带清空按钮的EditText
 */
public class ClearEditText extends FrameLayout {

  public EditText mEditText;
  private ImageView mClearIv;

  public ClearEditText(Context context) {
    this(context, null);
  }

  public ClearEditText(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context,attrs);
  }

  protected void initView(final Context context, AttributeSet attrs) {
    LayoutInflater.from(context).inflate(R.layout.layout_clear_edit,this);
    mEditText = (EditText) findViewById(R.id.et_content);
    mClearIv = (ImageView) findViewById(R.id.iv_clear);

    String hint;
    int length;
    // Attributes are read only when the view is inflated from XML. The one-argument constructor
    // passes null, leaving the hint and filters as the layout defines them.
    if(attrs != null){
      TypedArray array = context.obtainStyledAttributes(attrs,R.styleable.ClearEditText);
      hint = array.getString(0);
      length = array.getInt(1,0);
      array.recycle();

      mEditText.setHint(hint);
      // A length of 0, the default when the attribute is absent, applies no limit; setFilters
      // replaces any filters the layout set.
      if(length>0){
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
      }
    }

    mEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if(charSequence.length()>0){
          mClearIv.setVisibility(VISIBLE);
        }else{
          mClearIv.setVisibility(INVISIBLE);
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });
    mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean b) {
        if(getOnFocusChangeListener() != null){
          // The wrapper is passed as the view, so listeners see this control rather than the inner
          // EditText.
          getOnFocusChangeListener().onFocusChange(ClearEditText.this,b);
        }
      }
    });

    mClearIv.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        mEditText.setText("");
      }
    });
  }

  public String getResult() {
    return mEditText.getText().toString();
  }

  public EditText getEditText() {
    return mEditText;
  }

}
