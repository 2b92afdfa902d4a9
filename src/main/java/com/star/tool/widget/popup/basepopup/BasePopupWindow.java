/*
 * Implements a popup as a full-window FrameLayout layer added to the host Activity's decor view
 * rather than a separate window: a mask view dims the screen and the subclass content sits on top.
 * initPopup builds the layer once. show attaches it, positions the content by gravity or under an
 * anchor, and starts the animations. dismiss removes the layer at once, or after the dismiss
 * animation's duration through a posted runnable. The inner PopupDecorView reads the outer fields
 * during layout, touch and key dispatch, so the setters take effect on the next layout or event.
 */
package com.star.tool.widget.popup.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.star.tool.widget.popup.util.InputMethodUtils;
import com.star.tool.widget.popup.util.SimpleAnimationUtils;

/**
 * 弹窗基类
 * <p>
 * 弹窗是一层铺满Activity窗口的浮层：下面是半透明背景，上面是子类在onCreateContentView中创建的内容。
 * 内容在构造时创建，所以子类在super(context)之后即可findViewById。
 * 不传锚点时内容按PopupGravity摆放(默认居中)；传锚点时内容摆在锚点下方。
 * </p>
 */
public abstract class BasePopupWindow {

    /**
     * Default dim colour behind the content.
     */
    private static final int DEFAULT_BACKGROUND_COLOR = 0x8f000000;

    /**
     * Mask fade time when the content has no animation of its own.
     */
    private static final int DEFAULT_FADE_DURATION = 300;

    /**
     * Delay before the keyboard opens, so the show animation has started first.
     */
    private static final long AUTO_SHOW_INPUT_DELAY = 350;

    /**
     * The caller's context. show and the soft-input restore walk its wrapper chain to find the
     * Activity, and show throws if none is found.
     */
    private final Context mContext;

    /**
     * These stay null until initPopup runs; show and dismiss return early while mDecorView is
     * null.
     */
    private PopupDecorView mDecorView;
    private View mMaskView;
    private View mContentView;

    /**
     * 0 keeps the size from the content's layout.
     */
    private final int mWidth;
    /**
     * Follows the same rule as mWidth; both are applied in createContentParams.
     */
    private final int mHeight;

    /**
     * NO_GRAVITY means unset, so the content's own layout_gravity is used, or the centre if it has
     * none.
     */
    private int mPopupGravity = Gravity.NO_GRAVITY;
    private boolean mAlignBackground;
    private boolean mAllowDismissWhenTouchOutside = true;
    private boolean mAllowInterceptTouchEvent = true;
    private boolean mBackPressEnable = true;
    /**
     * Null means no dimming and no mask fade.
     */
    private Drawable mBackground = new ColorDrawable(DEFAULT_BACKGROUND_COLOR);
    private boolean mAdjustInputMethod;
    private EditText mAutoShowInputEdit;
    private boolean mAutoShowInputMethod;

    private View mAnchorView;
    private OnDismissListener mOnDismissListener;

    /**
     * True from show until dismiss is called. While a dismiss animation runs this is already
     * false, and mDismissRunnable removes the layer when the animation time is over.
     */
    private boolean mShowing;
    /**
     * The pending removal posted by dismiss. It is non-null only while a dismiss animation runs,
     * and show clears it to cancel the removal.
     */
    private Runnable mDismissRunnable;
    /**
     * -1 means the window's soft input mode was not changed; any other value is the mode to
     * restore on removal.
     */
    private int mOldSoftInputMode = -1;

    public BasePopupWindow(Context context) {
        this(context, 0, 0);
    }

    /**
     * @param width  内容宽度(px或MATCH_PARENT/WRAP_CONTENT)，0表示使用布局中的宽度
     * @param height 内容高度，0表示使用布局中的高度
     */
    public BasePopupWindow(Context context, int width, int height) {
        this(context, width, height, false);
    }

    /**
     * @param delayInit true时构造中不创建内容，子类准备好后调用initPopup
     */
    protected BasePopupWindow(Context context, int width, int height, boolean delayInit) {
        mContext = context;
        mWidth = width;
        mHeight = height;
        // With delayInit set, the subclass must call initPopup itself. Until then show and dismiss
        // do nothing and findViewById returns null.
        if (!delayInit) {
            initPopup();
        }
    }

    /**
     * 创建内容和浮层，只执行一次
     */
    protected final void initPopup() {
        // Second and later calls return here, so the layer is built only once.
        if (mContentView != null) {
            return;
        }
        mContentView = onCreateContentView();
        if (mContentView == null) {
            throw new IllegalStateException("onCreateContentView() must return a view");
        }
        mDecorView = new PopupDecorView(mContext);
        mMaskView = new View(mContext);
        // The mask is added first, so it is drawn under the content and receives touches only
        // after the content has passed on them.
        mDecorView.addView(mMaskView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The content's own params are copied into FrameLayout params, and the constructor sizes
        // override width and height when they are non-zero.
        mDecorView.addView(mContentView, createContentParams(mContentView.getLayoutParams()));
    }

    /**
     * 创建弹窗内容，通常返回createPopupById(布局id)
     */
    public abstract View onCreateContentView();

    /**
     * 显示动画，null为无动画；每次显示时调用
     */
    protected Animation onCreateShowAnimation() {
        return null;
    }

    /**
     * 消失动画，null为立即消失；每次消失时调用
     */
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /**
     * 弹窗已从界面移除
     */
    public void onDismiss() {
    }

    /**
     * 浮层收到的、未被内容中子View消费的触摸事件
     *
     * @return true表示已处理，不再做点击外部消失的判断
     */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * 用布局创建内容，保留布局根节点的layout参数
     */
    public View createPopupById(int layoutId) {
        // An id of 0 yields null; returned from onCreateContentView, that makes initPopup throw.
        if (layoutId == 0) {
            return null;
        }
        // Inflating against an unattached FrameLayout parent lets the root's layout_* attributes
        // produce real LayoutParams without adding the view anywhere.
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    public <T extends View> T findViewById(int id) {
        // Returns null before the content exists, or for id 0.
        if (mContentView == null || id == 0) {
            return null;
        }
        return mContentView.findViewById(id);
    }

    public View getContentView() {
        return mContentView;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * 居中显示(或按setPopupGravity的位置)
     */
    public void showPopupWindow() {
        show(null);
    }

    /**
     * 显示在锚点View下方
     */
    public void showPopupWindow(View anchorView) {
        show(anchorView);
    }

    /**
     * 关闭弹窗，有消失动画时动画结束后移除
     */
    public void dismiss() {
        // Nothing to do if the popup was never shown, is already dismissed, or is in the middle of
        // a dismiss animation.
        if (!mShowing || mDecorView == null) {
            return;
        }
        // Cleared before the animation, so a second dismiss, an outside touch or the back key
        // during the animation no longer starts another dismissal.
        mShowing = false;
        // Runs while the focused view is still attached inside the layer.
        hideInputMethod();
        Animation animation = onCreateDismissAnimation();
        // The animated path needs a positive duration and an attached layer; otherwise the layer
        // is removed at once.
        if (animation != null && animation.getDuration() > 0 && mDecorView.getParent() != null) {
            mContentView.clearAnimation();
            mContentView.startAnimation(animation);
            if (mBackground != null) {
                Animation fade = new AlphaAnimation(1f, 0f);
                fade.setDuration(animation.getDuration());
                // fillAfter holds the mask at zero opacity until removal instead of letting it
                // snap back to full.
                fade.setFillAfter(true);
                mMaskView.startAnimation(fade);
            }
            // Removal is timed rather than tied to the animation's end callback, so it happens even
            // when no frame is drawn.
            mDismissRunnable = new Runnable() {
                @Override
                public void run() {
                    mDismissRunnable = null;
                    removeAndNotify();
                }
            };
            // For example, a 250 ms dismiss animation removes the layer 250 ms after dismiss is
            // called.
            mDecorView.postDelayed(mDismissRunnable, animation.getDuration());
        } else {
            removeAndNotify();
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    /**
     * 内容的位置，Gravity常量，未设置时居中；有锚点时只用水平部分
     */
    public void setPopupGravity(int popupGravity) {
        mPopupGravity = popupGravity;
    }

    /**
     * 有锚点时背景只从锚点下方开始，锚点及以上不变暗
     */
    public void setAlignBackground(boolean alignBackground) {
        mAlignBackground = alignBackground;
        // A relayout is all that is needed, because the flag is read in PopupDecorView.onLayout.
        if (mDecorView != null) {
            mDecorView.requestLayout();
        }
    }

    /**
     * 点击内容以外的区域是否关闭弹窗，默认true
     */
    public void setAllowDismissWhenTouchOutside(boolean allowDismissWhenTouchOutside) {
        mAllowDismissWhenTouchOutside = allowDismissWhenTouchOutside;
    }

    /**
     * 是否拦截内容以外的触摸，默认true；false时内容以外的触摸交给下面的界面
     */
    public void setAllowInterceptTouchEvent(boolean allowInterceptTouchEvent) {
        mAllowInterceptTouchEvent = allowInterceptTouchEvent;
    }

    /**
     * 返回键是否关闭弹窗，默认true；false时返回键交给Activity
     */
    public void setBackPressEnable(boolean backPressEnable) {
        mBackPressEnable = backPressEnable;
    }

    /**
     * 背景图，0表示没有背景(不变暗)
     */
    public void setBackground(int drawableRes) {
        // The drawable is applied to the mask at once if the layer exists, and again on every
        // show.
        mBackground = drawableRes == 0 ? null : ContextCompat.getDrawable(mContext, drawableRes);
        if (mMaskView != null) {
            mMaskView.setBackground(mBackground);
        }
    }

    /**
     * 显示期间窗口随软键盘调整大小，使输入框不被遮挡
     */
    public void setAdjustInputMethod(boolean adjustInputMethod) {
        // Read on the next show, which switches the soft input mode only if the popup is not
        // already showing.
        mAdjustInputMethod = adjustInputMethod;
    }

    /**
     * 显示时是否自动让输入框获取焦点并弹出软键盘
     */
    public void setAutoShowInputMethod(EditText editText, boolean autoShow) {
        mAutoShowInputEdit = editText;
        mAutoShowInputMethod = autoShow;
    }

    protected Animation getTranslateVerticalAnimation(float start, float end, int duration) {
        return SimpleAnimationUtils.getTranslateVerticalAnimation(start, end, duration);
    }

    protected Animation getDefaultScaleAnimation() {
        return SimpleAnimationUtils.getDefaultScaleAnimation(true);
    }

    protected Animation getDefaultScaleAnimation(boolean in) {
        return SimpleAnimationUtils.getDefaultScaleAnimation(in);
    }

    private void show(View anchorView) {
        // Walks ContextWrapper base contexts. A context with no Activity behind it throws here.
        Activity activity = findActivity(mContext);
        if (activity == null) {
            throw new IllegalStateException("BasePopupWindow needs an Activity context");
        }
        // Does nothing for a finishing Activity or a popup whose layer was never built.
        if (activity.isFinishing() || mDecorView == null) {
            return;
        }
        // A show during a running dismiss animation keeps the layer instead of removing it.
        if (mDismissRunnable != null) {
            mDecorView.removeCallbacks(mDismissRunnable);
            mDismissRunnable = null;
        }
        // A null anchor clears any anchor left from an earlier show.
        mAnchorView = anchorView;
        applyContentGravity();

        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        // The layer is re-parented only when needed; one still attached to this decor view, for
        // example during a cancelled dismiss, is reused.
        if (mDecorView.getParent() != root) {
            if (mDecorView.getParent() != null) {
                ((ViewGroup) mDecorView.getParent()).removeView(mDecorView);
            }
            root.addView(mDecorView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mMaskView.setBackground(mBackground);
        // Clears leftover dismiss animations, including the mask fade that fillAfter left at zero
        // opacity.
        mContentView.clearAnimation();
        mMaskView.clearAnimation();
        // Puts the layer above any views added to the decor view after it.
        mDecorView.bringToFront();
        mDecorView.requestLayout();
        // The mode is saved only once per showing. The mOldSoftInputMode check keeps a repeated
        // show from saving the already-changed mode as the original.
        if (!mShowing && mAdjustInputMethod && mOldSoftInputMode == -1) {
            Window window = activity.getWindow();
            mOldSoftInputMode = window.getAttributes().softInputMode;
            // Only the adjust bits are replaced and the state bits are kept. For example,
            // STATE_HIDDEN | ADJUST_PAN becomes STATE_HIDDEN | ADJUST_RESIZE.
            window.setSoftInputMode((mOldSoftInputMode & ~WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        mShowing = true;
        // The layer takes focus so that PopupDecorView.dispatchKeyEvent receives the back key.
        mDecorView.requestFocus();

        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            mContentView.startAnimation(animation);
        }
        if (mBackground != null) {
            Animation fade = new AlphaAnimation(0f, 1f);
            // The mask fade follows the content animation's duration; with no show animation it
            // lasts 300 ms.
            fade.setDuration(animation != null && animation.getDuration() > 0
                    ? animation.getDuration() : DEFAULT_FADE_DURATION);
            mMaskView.startAnimation(fade);
        }
        if (mAutoShowInputMethod && mAutoShowInputEdit != null) {
            // The delay lets the show animation begin before the keyboard opens.
            InputMethodUtils.showInputMethod(mAutoShowInputEdit, AUTO_SHOW_INPUT_DELAY);
        }
    }

    private void removeAndNotify() {
        // Clears animations so that a later show of the same layer starts from its normal state.
        mContentView.clearAnimation();
        mMaskView.clearAnimation();
        if (mDecorView.getParent() != null) {
            ((ViewGroup) mDecorView.getParent()).removeView(mDecorView);
        }
        // Restores the mode saved by show and marks it unchanged, so the next show saves a fresh
        // value.
        if (mOldSoftInputMode != -1) {
            Activity activity = findActivity(mContext);
            if (activity != null) {
                activity.getWindow().setSoftInputMode(mOldSoftInputMode);
            }
            mOldSoftInputMode = -1;
        }
        // The subclass hook runs before the external listener.
        onDismiss();
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    private void hideInputMethod() {
        // Closes the keyboard only if a view in the layer holds focus.
        View focus = mDecorView.findFocus();
        if (focus != null) {
            Activity activity = findActivity(mContext);
            if (activity != null) {
                InputMethodUtils.close(activity);
            }
        }
    }

    /**
     * Without an anchor the content sits where the popup gravity says, or where its own
     * layout_gravity says, or in the centre.
     */
    private void applyContentGravity() {
        // initPopup gave the content FrameLayout params, and this cast relies on that.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
        if (mPopupGravity != Gravity.NO_GRAVITY) {
            params.gravity = mPopupGravity;
        } else if (params.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            params.gravity = Gravity.CENTER;
        }
        // Setting the params again triggers a new layout.
        mContentView.setLayoutParams(params);
    }

    private FrameLayout.LayoutParams createContentParams(ViewGroup.LayoutParams source) {
        FrameLayout.LayoutParams params;
        // A FrameLayout source keeps its gravity and margins, a MarginLayoutParams source keeps
        // its margins, other params keep only width and height, and null gives WRAP_CONTENT both
        // ways.
        if (source instanceof FrameLayout.LayoutParams) {
            params = new FrameLayout.LayoutParams((FrameLayout.LayoutParams) source);
        } else if (source instanceof ViewGroup.MarginLayoutParams) {
            params = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) source);
        } else if (source != null) {
            params = new FrameLayout.LayoutParams(source);
        } else {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // For example, a popup built with MATCH_PARENT and 0 forces full width and keeps the
        // layout's height.
        if (mWidth != 0) {
            params.width = mWidth;
        }
        if (mHeight != 0) {
            params.height = mHeight;
        }
        return params;
    }

    private static Activity findActivity(Context context) {
        // Unwraps base contexts until an Activity appears. A context that is neither a wrapper nor
        // an Activity ends the loop, giving null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 弹窗消失监听
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * The layer added to the Activity's decor view: mask first, content on top. It takes the
     * focus while shown so that the back key reaches it.
     */
    private class PopupDecorView extends FrameLayout {

        /**
         * Buffers reused on every layout for window coordinates.
         */
        private final int[] mAnchorLocation = new int[2];
        private final int[] mSelfLocation = new int[2];

        PopupDecorView(Context context) {
            super(context);
            // Focusable in both modes so that the layer can take focus and receive key events.
            setFocusable(true);
            setFocusableInTouchMode(true);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            // Normal FrameLayout layout runs first; with an anchor, the content and optionally the
            // mask are then moved.
            super.onLayout(changed, left, top, right, bottom);
            if (mAnchorView == null) {
                return;
            }
            // With an anchor the content starts right under it; it keeps the size measured
            // against the whole layer, and what runs past the bottom is clipped.
            mAnchorView.getLocationInWindow(mAnchorLocation);
            getLocationInWindow(mSelfLocation);
            int width = right - left;
            int height = bottom - top;
            // Converts anchor positions into the layer's own space. For example, an anchor at
            // window y 200 with height 48 and a layer at window y 0 gives anchorBottom 248.
            int anchorBottom = mAnchorLocation[1] + mAnchorView.getHeight() - mSelfLocation[1];
            int anchorLeft = mAnchorLocation[0] - mSelfLocation[0];

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
            int contentWidth = mContentView.getMeasuredWidth();
            int contentHeight = mContentView.getMeasuredHeight();
            int contentLeft;
            int horizontal = Gravity.getAbsoluteGravity(mPopupGravity, getLayoutDirection())
                    & Gravity.HORIZONTAL_GRAVITY_MASK;
            // LEFT, RIGHT and CENTER_HORIZONTAL place the content against the layer itself,
            // ignoring the anchor's x position.
            if (horizontal == Gravity.LEFT) {
                contentLeft = params.leftMargin;
            } else if (horizontal == Gravity.RIGHT) {
                contentLeft = width - contentWidth - params.rightMargin;
            } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
                contentLeft = (width - contentWidth) / 2;
            } else {
                // With no horizontal gravity, the content aligns to the anchor's left plus
                // leftMargin, clamped within the layer. For example, a 1080 px layer, 600 px
                // content and anchorLeft 700 give min(700, 480) = 480.
                contentLeft = Math.max(0, Math.min(anchorLeft + params.leftMargin, width - contentWidth));
            }
            int contentTop = anchorBottom + params.topMargin;
            mContentView.layout(contentLeft, contentTop, contentLeft + contentWidth, contentTop + contentHeight);
            if (mAlignBackground) {
                // The mask starts at the anchor's bottom, or at 0 if the anchor lies above the
                // layer.
                mMaskView.layout(0, Math.max(0, anchorBottom), width, height);
            }
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // Not intercepting: a press outside the content goes on to the views under the layer.
            if (!mAllowInterceptTouchEvent && ev.getActionMasked() == MotionEvent.ACTION_DOWN
                    && !isInsideContent(ev)) {
                if (mShowing && mAllowDismissWhenTouchOutside) {
                    dismiss();
                }
                return false;
            }
            return super.dispatchTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (BasePopupWindow.this.onTouchEvent(event)) {
                return true;
            }
            // Only touches that no content child consumed reach here. A press inside the content
            // that no child consumed is not treated as outside.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && !isInsideContent(event)
                    && mShowing && mAllowDismissWhenTouchOutside) {
                dismiss();
            }
            // Everything that reaches the layer is kept from the screen below.
            return true;
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            // While showing, both the down and the up of back are consumed so the Activity never
            // sees them; only the up of a non-cancelled press dismisses.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && mBackPressEnable && mShowing) {
                if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                    dismiss();
                }
                return true;
            }
            return super.dispatchKeyEvent(event);
        }

        private boolean isInsideContent(MotionEvent ev) {
            // Event coordinates are in the layer's space, the same space as the content's bounds,
            // so no conversion is needed; the right and bottom edges are exclusive.
            float x = ev.getX();
            float y = ev.getY();
            return x >= mContentView.getLeft() && x < mContentView.getRight()
                    && y >= mContentView.getTop() && y < mContentView.getBottom();
        }
    }
}
