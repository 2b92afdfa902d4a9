/*
 * Draws a pannable, pinch-zoomable grid of grave seats, placing each bean by its 1-based row and
 * column and picking a bitmap by its status code. One Matrix, mMatrix, holds the pan offset and
 * zoom. Drawing, tap hit-testing and the auto-scroll and auto-scale animations all read its
 * translate and scale entries through the getter helpers, and they write back with postTranslate
 * or postScale. Touch events go to a ScaleGestureDetector for pinch and a GestureDetector for
 * taps, while onTouchEvent handles drag and, on release, animates the map back into range. setData
 * must run first, because init() loads the bitmaps and computes the cell size and grid extent that
 * every other method uses.
 */
package com.calriria.bornforce.view;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.work.GraveSeatBean;

import java.util.List;

public class GraveMapView extends View {


    /**
     * Shared paint for every bitmap drawn in drawData.
     */
    Paint mPaint = new Paint();
    /**
     * Scratch array that every matrix getter overwrites on each call, so a value read from it is
     * only valid until the next getter runs.
     */
    float[] matrixValues = new float[9];
    /**
     * Starts as identity, so zoom is 1 and the offset is 0 until a gesture or an animation changes
     * it.
     */
    private Matrix mMatrix = new Matrix();
    /**
     * Per-cell matrix in drawData, rebuilt with setTranslate for each bean and for the selection
     * overlay.
     */
    private Matrix mGraveMatrix = new Matrix();
    // 标记是否第一次缩放
    private boolean mFirstScale = true;
    /**
     * Pivot for pinch and for auto-scale animations. It is 0 until the first pinch, so an
     * auto-scale before any pinch scales around the view's top-left corner.
     */
    private float mScaleCenterX;
    private float mScaleCenterY;
    /**
     * Position at ACTION_DOWN, used to tell a drag from a tap with a 10 px threshold.
     */
    private int mDownX;
    private int mDownY;
    /**
     * Position from the previous touch event, updated at the end of every onTouchEvent so
     * ACTION_MOVE can pan by the per-event delta.
     */
    private int mLastX;
    private int mLastY;
    /**
     * Set by onSingleTapConfirmed and cleared at the end of every onTouchEvent; while true,
     * ACTION_MOVE does not pan.
     */
    private boolean mIsOnClick;
    private int lastClickX;
    private int lastClickY;
    /**
     * extId of the selected bean; 0 means none, which onLayout checks and setHighLight restores.
     */
    private int mSelectGraveId;
    /**
     * Last bean found selected after a tap; onLayout uses its row to decide whether to scroll.
     */
    private GraveSeatBean mSelectGraveSeatBean;

    // 格子间距
    private int mHorizontalSpace;
    private int mVerticalSpace;

    // 格子宽高
    private float mGraveWidth;
    private float mGraveHeight;

    // 格子素材
    private Bitmap mGraveBuryAllBitmap;
    private Bitmap mGraveBuryBitmap;
    private Bitmap mGraveCanBitmap;
    private Bitmap mGraveDueBitmap;
    private Bitmap mGraveHaveOrderBitmap;
    private Bitmap mGraveLockedBitmap;
    private Bitmap mGravePreOrderBitmap;
    private Bitmap mGraveSelectedBitmap;

    // 格子素材缩放比例
    private float mGraveScaleX;
    private float mGraveScaleY;
    /**
     * When true, onDraw dims the full map and redraws mHeightLightData on top, and taps hit-test
     * that list instead of mData.
     */
    private boolean isHighLight = false;
    //数据高光
    private List<GraveSeatBean> mHeightLightData;
    // 格子图地数据
    private List<GraveSeatBean> mData;
    /**
     * Cached matrix zoom, refreshed from mMatrix before each use.
     */
    private float mZoom;

    // 格子平铺数目
    private int maxColumn;
    private int maxRow;

    // 格子图地宽高
    private int mGraveMapWidth;
    private int mGraveMapHeight;

    /**
     * True from the first onScale until onScaleEnd; ACTION_MOVE does not pan while it is set.
     */
    private boolean mIsScaling;
    private OnSelectChangeListener mOnSelectChangeListener;
    // 屏幕视图中点坐标
    private int screenWidthCenter;
    private int screenHeightCenter;

    /**
     * Temporary flag for a tap: set when a selected bean is found, passed to the listener, then
     * reset.
     */
    private boolean isSelected;

    /**
     * Set once a second pointer is seen and cleared on ACTION_DOWN. It blocks both drag and
     * auto-scroll for the rest of that gesture.
     */
    private boolean mIsPointer;

    public GraveMapView(Context context) {
        super(context);
    }

    public GraveMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GraveMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 数据选中回调
     */
    public interface OnSelectChangeListener {
        void onSelectChange(boolean isSelected,GraveSeatBean graveSeatBean);
    }

    /**
     * Must be set before the user taps, because onSingleTapConfirmed calls the listener without a
     * null check.
     */
    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener){
        mOnSelectChangeListener = onSelectChangeListener;

    }

    /**
     * 设置图地数据
     */
    public void setData(List<GraveSeatBean> data){
        // The list must be non-null, since init() iterates it. init() also reloads all bitmaps on
        // every call.
        mData = data;
        init();
        invalidate();
    }

    /**
     * 初始化相关参数
     */
    private void init(){
        // 设置格子间距
        mHorizontalSpace = (int) dip2Px(10);
        mVerticalSpace = (int) dip2Px(16);

        // 设置格子宽高
        mGraveWidth = (int)dip2Px(30);
        mGraveHeight = (int)dip2Px(30);

        // All eight bitmaps are decoded on each setData call; only the selected-state bitmap sets
        // the scale.
        mGraveBuryAllBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_grave_draw_bury_all);
        mGraveBuryBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_grave_draw_bury_part);
        mGraveCanBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_grave_draw_can_sale);
        mGraveDueBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_grave_draw_due);
        mGraveHaveOrderBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_grave_draw_have_order);
        mGraveLockedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_grave_draw_locked);
        mGravePreOrderBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_grave_draw_pre_order);
        mGraveSelectedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.grave_selected2);

        // 设置格子缩放比例
        mGraveScaleX = mGraveWidth / mGraveSelectedBitmap.getWidth();
        mGraveScaleY = mGraveHeight / mGraveSelectedBitmap.getHeight();

        // 遍历数据，获取最大行列
        int maxColumn = 0;
        int maxRow = 0;
        for(GraveSeatBean bean:mData){
            if(bean.getColumn() > maxColumn){
                maxColumn = bean.getColumn();
            }
            if(bean.getRow() > maxRow){
                maxRow = bean.getRow();
            }
        }
        // The stored maximums are one more than the largest row and column seen; with an empty
        // list both stay 1.
        this.maxColumn = ++maxColumn;
        this.maxRow = ++maxRow;

        // 计算图地宽高
        mGraveMapWidth = (int) (this.maxColumn * mGraveWidth + (this.maxColumn - 1) * mHorizontalSpace);
        mGraveMapHeight = (int) (this.maxRow * mGraveHeight + (this.maxRow - 1) * mVerticalSpace);
    }

    /**
     * 视图大小改变
     * @param w
     * @param h
     * @param oldw
     * @param oldh
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 记录视图中心点坐标
        screenWidthCenter = w / 2;
        screenHeightCenter = h / 2;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        // After a tap, requestLayout leads here. If the selected row lies wholly above or below
        // the view, the map is animated up by a fixed 160 dp (320 px at density 2) rather than to
        // the cell itself. Only the vertical axis is checked.
        if (mSelectGraveId != 0 && mSelectGraveSeatBean != null) {
            mZoom = getMatrixScaleX();
            // 获取原点
            float y = getTranslateY();
            // 获取当前格子上下坐标
            float graveTop = y;
            float graveBottom;

            // Same row formula as drawData: e.g. row 4, zoom 1.5, 32 px gap and 60 px cell give
            // top = ty + 3*48 + 3*90 = ty + 414.
            graveTop += (mVerticalSpace * mZoom) * (mSelectGraveSeatBean.getRow() - 1) + mGraveHeight * mZoom * (mSelectGraveSeatBean.getRow() - 1);
            graveBottom = graveTop + mGraveHeight * mZoom;
            if (graveBottom < 0 || graveTop > getHeight()) {

                Point startPoint = new Point();
                startPoint.x = (int) getTranslateX();
                startPoint.y = (int) getTranslateY();
                Point endPoint = new Point();
                endPoint.x = startPoint.x;
                endPoint.y = (int) (startPoint.y - dip2Px(160));
                moveAnimate(startPoint, endPoint);

            }
        }
        super.onLayout(changed, left, top, right, bottom);


    }

    /**
     * Snapshot of the matrix taken in onDraw, so both drawData passes use one consistent zoom and
     * offset.
     */
    float scaleX;
    float    scaleY;
    float translateX ;
    float translateY ;

    /**
     * 绘制图地数据
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // The matrix is read once per frame here, rather than inside the drawing loop.
        mZoom = getMatrixScaleX();
         translateX = getTranslateX();
         translateY = getTranslateY();
         scaleX =mZoom;
         scaleY =mZoom;
        drawData(mData,canvas);
        if(isHighLight){
            // Semi-transparent black covers everything drawn so far; the highlight list is then
            // drawn on top without the dimming.
            canvas.drawColor(0x99000000);
            drawData(mHeightLightData,canvas);
        }

    }

    /**
     * Places each bean from the frame snapshot, skips cells wholly outside the view, draws the
     * status bitmap and any selection overlay, then draws the number.
     */
    private void drawData(List<GraveSeatBean> data, Canvas canvas) {
        if(data == null){
            return;
        }
        for(GraveSeatBean bean:data){
            // 获取当前格子左上角坐标
            float graveLeft = translateX;
            float graveTop = translateY;

            // 计算当前格子位置（行列从1开始）
            int column = bean.getColumn() - 1;
            int row = bean.getRow() - 1;


            // 计算当前格子位置坐标
            graveLeft += column * mHorizontalSpace * scaleX + column * mGraveWidth * scaleX;
            graveTop += row * mVerticalSpace * scaleY + row * mGraveHeight * scaleY;

            // 如果按照比例尺后格子的坐标不在布局范围内就跳过
            if(graveTop + mGraveHeight * scaleY < 0 || graveTop > getHeight()){
                continue;
            }
            if (graveLeft  + mGraveWidth * scaleY < 0 || graveLeft > getWidth()){
                continue;
            }
            // 设置矩阵变换
            mGraveMatrix.setTranslate(graveLeft, graveTop);
            mGraveMatrix.postScale(mGraveScaleX, mGraveScaleY, graveLeft, graveTop);
            // 计算缩放比例

            mGraveMatrix.postScale(scaleX, scaleY, graveLeft, graveTop);
            // A status outside 1 to 7 draws no bitmap, but the selection overlay and the number
            // are still drawn.
            switch (bean.getStatus()){
                case 1: {
                    // 可售
                    canvas.drawBitmap(mGraveCanBitmap, mGraveMatrix, mPaint);
                    break;
                }
                case 3: {
                    // 锁定
                    canvas.drawBitmap(mGraveLockedBitmap, mGraveMatrix, mPaint);
                    break;
                }
                case 6: {
                    // 已葬
                    canvas.drawBitmap(mGraveBuryAllBitmap, mGraveMatrix, mPaint);
                    break;
                }
                case 5: {
                    // 部分安葬
                    canvas.drawBitmap(mGraveBuryBitmap, mGraveMatrix, mPaint);
                    break;
                }
                case 2: {
                    // 已有订单
                    canvas.drawBitmap(mGraveHaveOrderBitmap, mGraveMatrix, mPaint);
                    break;
                }
                case 4: {
                    // 预占
                    canvas.drawBitmap(mGravePreOrderBitmap, mGraveMatrix, mPaint);
                    break;
                }
                case 7: {
                    // 到期
                    canvas.drawBitmap(mGraveDueBitmap, mGraveMatrix, mPaint);
                    break;
                }

            }
            // The overlay reuses the same placement, so it covers exactly the status bitmap
            // beneath it.
            if(bean.isSelect()){
                // 选中格子
                mGraveMatrix.setTranslate(graveLeft, graveTop);
                mGraveMatrix.postScale(mGraveScaleX, mGraveScaleY, graveLeft, graveTop);
                // 计算缩放比例
                mGraveMatrix.postScale(scaleX, scaleY, graveLeft, graveTop);
                canvas.drawBitmap(mGraveSelectedBitmap, mGraveMatrix, mPaint);
            }

            // The number is drawn even for culled-in cells without a status bitmap, and it is
            // centered by drawText.
            drawText(canvas, bean.getShowNumber(), graveTop,graveLeft);
        }
    }

    /**
     * 数据高光
     * @param isHighLight
     * @param datas
     */
    public void setHighLight(boolean isHighLight,List<GraveSeatBean> datas){
        // Clears the select flags in mData only and resets the id to 0, so onLayout stops
        // following a selection.
        this.isHighLight = isHighLight;
        this.mHeightLightData = datas;
        mSelectGraveId = 0;
        clearSelect();
        invalidate();
    }

    /**
     * 数据高光 高亮选中
     * @param isHighLight
     * @param datas
     */
    public void setHighLightWithSelect(boolean isHighLight,List<GraveSeatBean> datas,int id){
        // datas must be non-null. Flags already set in the list are left alone, and if no extId
        // matches, mSelectGraveId keeps its previous value.
        this.isHighLight = isHighLight;
        this.mHeightLightData = datas;
        for(int i=0;i<mHeightLightData.size();i++){
            GraveSeatBean bean = mHeightLightData.get(i);
            if(bean.getExtId() == id){
                bean.setSelect(true);
                mSelectGraveId = id;
            }
        }
        invalidate();
    }

    /**
     * 数据选中
     * @param data
     * @param mSelectGraveId
     */
    public void setDataWithSelect(List<GraveSeatBean> data,int mSelectGraveId){
        // Does not call init(), so the bitmaps, cell sizes and maxRow/maxColumn still come from
        // the last setData call.
        this.mData = data;
        for(int i=0;i<mData.size();i++){
            GraveSeatBean graveSeatBean = mData.get(i);
            if(graveSeatBean.getExtId() == mSelectGraveId){
                graveSeatBean.setSelect(true);
                this.mSelectGraveId = mSelectGraveId;
            }
        }
        invalidate();

    }
    public int getSelectGraveId() {
        return mSelectGraveId;
    }

    /**
     * Only stores the id. No bean flag changes and no redraw is requested.
     */
    public void setSelectGraveId(int mSelectGraveId) {
        this.mSelectGraveId = mSelectGraveId;
    }

    public void setHighLight(boolean isHighLight){
        this.isHighLight = isHighLight;
        invalidate();
    }
    public boolean isHighLight() {
        return isHighLight;
    }

    /**
     * Clears the flags on every bean in mData but leaves mSelectGraveId and mSelectGraveSeatBean
     * unchanged.
     */
    private void clearSelect(){
        if(mData == null){
            return;
        }
        for(GraveSeatBean bean:mData){
            bean.setSelect(false);
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //得到y轴坐标
        int y = (int) event.getY();
        //得到x轴坐标
        int x = (int) event.getX();
        // Both detectors run before the switch, so mIsScaling and mIsOnClick are current when
        // ACTION_MOVE decides whether to pan.
        super.onTouchEvent(event);
        //交付给ScaleGestureDetector和GestureDetector处理
        mScaleGestureDetector.onTouchEvent(event);
        //处理手势，主要是为了捕获单击事件
        mGestureDetector.onTouchEvent(event);

        //判断是不是多点
        if (event.getPointerCount() > 1) {
            mIsPointer = true;
        }

        switch (event.getAction()) {
            //手指按在屏幕上
            case MotionEvent.ACTION_DOWN:
                mIsPointer = false;
                mDownX = x;
                mDownY = y;
                invalidate();
                break;
            //手指松开
            case MotionEvent.ACTION_UP:
                //自动缩放回范围内
                autoScale();

                //移动的距离
                int finalMoveX = Math.abs(x - mDownX);
                int finalMoveY = Math.abs(y - mDownY);
                if ((!(finalMoveX > 10 || finalMoveY > 10) || mIsPointer)) {
                    break;
                }
                autoScroll();
                break;
            //手指在屏幕上滑动
            case MotionEvent.ACTION_MOVE:
                //判断是否在缩放或点击
                if (mIsScaling || mIsOnClick) {
                    break;
                }

                //移动的距离
                int moveX = Math.abs(x - mDownX);
                int moveY = Math.abs(y - mDownY);
                if ((!(moveX > 10 || moveY > 10) || mIsPointer)) {
                    break;
                }

                // Pans by the change since the previous event, not since ACTION_DOWN, so the first
                // 10 px of movement are never applied.
                int disX = x - mLastX;
                int disY = y - mLastY;
                //追加平移
                mMatrix.postTranslate(disX, disY);
                invalidate();
                break;
        }

        // This runs for every action, so a tap flag lasts only until the next touch event.
        mIsOnClick = false;
        //每次移动后，修改最新坐标
        mLastY = y;
        mLastX = x;
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }
    /**
     * 自动滚动至合适位置
     */
    private void autoScroll() {
        // 滚动宽高
        float moveX = 0;
        float moveY = 0;

        // 计算当前图地总宽高
        float mapWidth = mGraveMapWidth * getMatrixScaleX();
        float mapHeight = mGraveMapHeight * getMatrixScaleY();

        // 计算纵向间距的坐标值
        float verticalSpace = mVerticalSpace * getMatrixScaleY();

        // 横向坐标处理
        if(mapWidth < getWidth()){
            if(getTranslateX() < 0 || getMatrixScaleX() < mHorizontalSpace){
                if(getTranslateX() < 0){
                    moveX = -getTranslateX() + mHorizontalSpace;
                }else{
                    moveX = mHorizontalSpace - getTranslateX();
                }
            }else{
                moveX = 0;
            }
        }else{
            // A map wider than the view is left alone if it spans both edges, pulled right if its
            // right edge is inside, or else aligned at mHorizontalSpace. Example: view 1000, map
            // 1400, tx 50 gives moveX = -50 + 20 = -30.
            if(getTranslateX() < 0 && getTranslateX() + mapWidth > getWidth()){
                moveX = 0;
            }else if(getTranslateX() + mapWidth < getWidth()){
                moveX = getWidth() - (getTranslateX() + mapWidth);
            }else{
                moveX = -getTranslateX() + mHorizontalSpace;
            }
        }

        // 纵向坐标处理
        if(mapHeight < getHeight()){
            if(getTranslateY() < verticalSpace){
                moveY = verticalSpace - getTranslateY();
            }else{
                moveY = -(getTranslateY() - verticalSpace);
            }
        }else{
            // A map taller than the view is left alone if it spans both edges, has its bottom
            // pinned to the view's bottom, or else has its top placed at the scaled gap.
            if(getTranslateY() < 0 && getTranslateY() + mapHeight > getHeight()){
                moveY = 0;
            }else if(getTranslateY() + mapHeight < getHeight()){
                moveY = getHeight() - (getTranslateY() + mapHeight);
            }else{
                moveY = -(getTranslateY() - verticalSpace);
            }
        }

        // 记录当前位置
        Point startPoint = new Point();
        startPoint.x = (int) getTranslateX();
        startPoint.y = (int) getTranslateY();

        // 计算终点位置
        Point endPoint = new Point();
        endPoint.x = (int) (startPoint.x + moveX);
        endPoint.y = (int) (startPoint.y + moveY);

        // 开启动画
        moveAnimate(startPoint, endPoint);
    }

    /**
     * 自动缩放至合适位置
     */
    private void autoScale() {
        // 如果大于最大比例尺
        if (getMatrixScaleX() > 1.82f) {
            zoomAnimate(getMatrixScaleX(), 1.8f);
        }else if(getMatrixScaleX() < 0.58f){
            zoomAnimate(getMatrixScaleX(), 0.6f);
        }

    }

    /**
     * 点移动动画
     *
     * @param entPoint
     */
    private void moveAnimate(Point star, Point entPoint) {
        // Each frame gives an absolute target offset, and move() turns it into a delta from the
        // current offset.
        ValueAnimator anim = ValueAnimator.ofObject(new MoveEvaluator(), star, entPoint);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addUpdateListener(new MoveAnimation());
        anim.setDuration(400);
        anim.start();
    }

    /**
     * 缩放动画
     *
     * @param start
     * @param end
     */
    private void zoomAnimate(float start, float end) {
        // Each frame gives an absolute zoom, and zoom() turns it into a relative factor.
        ValueAnimator anim = ValueAnimator.ofFloat(start, end);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addUpdateListener(new ZoomAnimation());
        anim.setDuration(400);
        anim.start();
    }

    /**
     * 点移动估值器
     */
    class MoveEvaluator implements TypeEvaluator {

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            // Linear interpolation with int truncation; e.g. from (0,0) to (100,-40) at fraction
            // 0.5 gives (50,-20).
            Point startPoint = (Point) startValue;
            Point endPoint = (Point) endValue;
            int x = (int) (startPoint.x + fraction * (endPoint.x - startPoint.x));
            int y = (int) (startPoint.y + fraction * (endPoint.y - startPoint.y));
            return new Point(x, y);
        }
    }

    /**
     * 移动动画监听器
     */
    class MoveAnimation implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            Point point = (Point) animation.getAnimatedValue();
            move(point);
        }
    }

    /**
     * 缩放动画监听器
     */
    class ZoomAnimation implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Updates the cached zoom before applying it.
            mZoom = (float) animation.getAnimatedValue();
            zoom(mZoom);
        }
    }
    /**
     * 自动缩放
     *
     * @param zoom 缩放比例
     */
    private void zoom(float zoom) {
        // Converts the target into a relative factor: reaching 1.8 from 2.4 uses 0.75. The factor
        // is applied around the last pinch pivot.
        float _zoom = zoom / getMatrixScaleX();
        mMatrix.postScale(_zoom, _zoom, mScaleCenterX, mScaleCenterY);
        invalidate();
    }
    /**
     * 缩放手势监听器
     */
    ScaleGestureDetector mScaleGestureDetector = new ScaleGestureDetector(getContext(),
            new ScaleGestureDetector.OnScaleGestureListener() {

                /*
                 * 缩放中
                 */
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    mIsScaling = true;
                    // The clamps read the Y scale, which always equals the X scale, because every
                    // postScale in this view uses equal factors. Example: current 2.5 and factor
                    // 1.4 would give 3.5, so the factor becomes 1.2.
                    float scaleFactor = detector.getScaleFactor();
                    //控制缩放比例
                    if ((scaleFactor * getMatrixScaleY()) > 3) {
                        scaleFactor = 3 / getMatrixScaleY();
                    }

                    // 如果是第一次缩放
                    if(mFirstScale){
                        // The pivot is taken from the detector's focus point at the first onScale
                        // of a gesture. It is kept for the rest of the pinch and for later
                        // auto-zoom animations, and onScaleEnd re-arms this step.
                        mScaleCenterX = detector.getFocusX();
                        mScaleCenterY = detector.getFocusY();
                        mFirstScale = false;
                    }



                    //控制缩放比例
                    if ((scaleFactor * getMatrixScaleY()) < 0.5) {
                        // Example: current 0.6 and factor 0.5 would give 0.3, so the factor
                        // becomes 0.5/0.6 ≈ 0.83.
                        scaleFactor = 0.5f / getMatrixScaleY();
                    }

                    mMatrix.postScale(
                            scaleFactor,
                            scaleFactor,
                            mScaleCenterX,
                            mScaleCenterY);
                    invalidate();
                    return true;
                }

                /**
                 * 缩放结束
                 * @param detector
                 */
                @Override
                public void onScaleEnd(ScaleGestureDetector detector) {
                    // Clearing mIsScaling lets dragging resume, and resetting mFirstScale lets the
                    // next pinch take a new pivot.
                    mIsScaling = false;
                    mFirstScale = true;
                }

                @Override
                public boolean onScaleBegin(ScaleGestureDetector detector) {
                    // Returning true accepts the pinch so that onScale calls follow.
                    return true;
                }
            });

    /**
     * 移动
     *
     * @param point 移动到的点
     */
    private void move(Point point) {
        // Moving by the difference between the target and the current offset makes repeated frames
        // land on the target instead of piling up.
        float moveX = point.x - getTranslateX();
        float moveY = point.y - getTranslateY();
        mMatrix.postTranslate(moveX, moveY);
        invalidate();
    }

    /**
     * 单击手势监听器，处理格子的选中，并滚动至合适位置
     */
    GestureDetector mGestureDetector = new GestureDetector(getContext(),
            new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    // Marks the touch as a tap; the next onTouchEvent clears the flag again.
                    mIsOnClick = true;

                    mZoom = getMatrixScaleX();

                    float getTranslateX = getTranslateX();
                    float getTranslateY = getTranslateY();


                    //当前缩放比例
                    float maxZoom = mZoom;

                    // 计算实际位置点击X，Y
                    int clickX = (int) e.getX();
                    int clickY = (int) e.getY();

                    List<GraveSeatBean> data;
                    // In highlight mode only the highlighted beans can be hit.
                    if(isHighLight){
                        data = mHeightLightData;
                    }else{
                        data = mData;
                    }
                    // 计算当前图地选中了哪一个
                    if(data == null || data.size() == 0){
                        return super.onSingleTapConfirmed(e);
                    }

                    for(int i=0;i<data.size();i++){
                        System.out.println("===i："+i);
                        GraveSeatBean bean = data.get(i);

                        // Every bean's flag is cleared before the hit test, so the centering
                        // branch runs for the hit cell and the final toggle turns its flag on.
                        bean.setSelect(false);

                        // 获取当前格子行列
                        int column = bean.getColumn();
                        int row = bean.getRow();


                        // 计算当前格子左上坐标
                        float left = 0;
                        float top = 0;
                        float right = 0;
                        float bottom = 0;



                        // 计算当前格子上下坐标
                        top = (row - 1) * mVerticalSpace * maxZoom + (row - 1) * mGraveHeight * maxZoom + getTranslateY;
                        bottom = top + mGraveHeight * maxZoom;

                        // 如果坐标不在视图范围内跳过该次循环
                        if(bottom < 0 || top > getHeight()){
                            continue;
                        }

                        left = (column - 1) * mHorizontalSpace * maxZoom + (column - 1) * mGraveWidth * maxZoom + getTranslateX;
                        right = left + mGraveWidth * maxZoom;

                        // 如果坐标不在视图范围内跳过该次循环
                        if(right < 0 || left > getWidth()){
                            continue;
                        }


                        // 判断当前位置是否符合
                        if(clickX < left || clickX > right || clickY < top || clickY > bottom){
                            bean.setSelect(false);
                            continue;
                        }

                        // 如果该格子当前不是选中状态
                        if(!bean.isSelect()){
                            // Only columns strictly between 3 and maxColumn-3 pan horizontally.
                            // Example: center x 540, tap at 800 and a 60 px cell give a shift of
                            // 540 - 800 - 30 = -290. The vertical shift places the cell about two
                            // cell heights above center.
                            if (column >3 && column<maxColumn-3) {
                                //靠近中间

                                // 如果不是最后一排
                                if (row >= 3 && row != maxRow - 1) {
                                    // 横纵轴都滚
                                    mMatrix.postTranslate((screenWidthCenter - clickX- mGraveWidth / 2) , (screenHeightCenter - mGraveHeight*2-clickY- mGraveHeight / 2));
                                } else {
                                    //只滚横轴
                                    mMatrix.postTranslate((screenWidthCenter - clickX- mGraveWidth / 2) , 0);
                                }

                            } else if (row > 3 && row != maxRow - 1) {
                                //靠近边界，且不是最后一排，只滚纵轴
                                mMatrix.postTranslate(  0,(screenHeightCenter - mGraveHeight*2-clickY- mGraveHeight / 2));
                            }
                        }

                        bean.setSelect(!bean.isSelect());
                    }
                    // The scan covers mData even in highlight mode, and the last selected bean in
                    // list order wins. If none is found, the previous id and bean are kept and
                    // false is reported.
                    for(GraveSeatBean bean:mData){
                        if(bean.isSelect()){
                            mSelectGraveId = bean.getExtId();
                            mSelectGraveSeatBean = bean;
                            isSelected = true;

                        }
                    }
                    mOnSelectChangeListener.onSelectChange(isSelected,mSelectGraveSeatBean);
                    isSelected = false;
                    // requestLayout makes onLayout check whether the selected row is still
                    // visible.
                    requestLayout();
                    invalidate();
                    return super.onSingleTapConfirmed(e);
                }


            });


    /**
     * 单位：像素
     *
     * @param dip 单位：dp
     * @return
     */
    private float dip2Px(float dip) {
        // Example: 16 dp at density 2.5 gives 40 px.
        float density = getResources().getDisplayMetrics().density;
        return dip * density;
    }


    /**
     * 获取矩阵x轴偏移量
     * @return
     */
    private float getTranslateX() {
        // Entries 2, 5, 4 and 0 of Matrix.getValues are the X translate, Y translate, Y scale and
        // X scale.
        mMatrix.getValues(matrixValues);
        return matrixValues[2];
    }

    /**
     * 获取矩阵y轴偏移量

     * @return
     */
    private float getTranslateY() {
        mMatrix.getValues(matrixValues);
        return matrixValues[5];
    }

    /**
     * 获取矩阵y轴缩放比
     *
     * @return
     */
    private float getMatrixScaleY() {
        mMatrix.getValues(matrixValues);
        return matrixValues[4];
    }

    /**
     * 获取矩阵x轴缩放比
     *
     * @return
     */
    private float getMatrixScaleX() {
        mMatrix.getValues(matrixValues);
        return matrixValues[0];
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Called for every event, so an enclosing scroll container never takes over a drag or
        // pinch that starts on this view.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * @param Paint
     * @param top
     * @param bottom
     * @return 文字居中显示, 计算文字 baseline
     */
    private float getBaseLine(Paint Paint, float top, float bottom) {
        Paint.FontMetrics fontMetrics = Paint.getFontMetrics();

        // Centers the text between top and bottom, then truncates to int. Example: top 100, bottom
        // 140, fm.top -20 and fm.bottom 5 give (240 - 5 + 20)/2 = 127.
        return (int) ((top + bottom - fontMetrics.bottom - fontMetrics.top) / 2);
    }

    /**
     * 放置文字
     * @param canvas
     * @param s
     * @param startTop
     * @param startLeft
     */
    private void drawText(Canvas canvas, String s, float startTop,float startLeft) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. A new paint is built for every cell on every frame.
        TextPaint paint = new TextPaint(1);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        float height = mGraveHeight * getMatrixScaleX();
        float width = mGraveWidth * getMatrixScaleX();

        //字体绘制大小
        paint.setTextSize(height / 5f);
        //居中
        float center = height / 2;
        if (s == null) return;
        float textLength = paint.measureText(s);
        float x = startLeft + width / 2 - textLength / 2;
        //开始绘制
        canvas.drawText(s, x, getBaseLine(paint,startTop + center + 10, startTop + center + center), paint);
    }


}
