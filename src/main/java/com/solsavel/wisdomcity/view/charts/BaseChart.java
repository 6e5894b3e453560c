/*
 * Base view for charts. It owns the paints, the padded drawing area and its centre, the loading
 * text, the entry animation and drag/fling scrolling, and leaves the rest to abstract hooks. Each
 * draw paints drawDefult, then either the loading text or drawChart, and it starts the entry
 * animation on the first loaded draw after startDraw is cleared. Touch moves and flings become
 * pixel deltas along touchEventType's axis, passed to evaluatorFling. Linked charts share scroll
 * progress as a fraction of XFlingMax through onObserFling and getFlingPer.
 */
package com.solsavel.wisdomcity.view.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.view.charts.airquality.intf.ChartViewFlingListener;
import com.solsavel.wisdomcity.view.charts.utils.FontUtil;

import belvedor.libztframework.utils.DeviceDensityUtils;
import belvedor.libztframework.utils.LOGUtils;

/**
 * 图表基类：画笔、绘制区域、加载状态、入场动画、拖动与惯性滑动。
 * 子类的字段初始化在本构造方法之后执行，所以 init 里只能给集合和标记赋值。
 */
public abstract class BaseChart extends View implements ChartViewFlingListener {

    public enum TOUCH_EVENT_TYPE {
        EVENT_X, EVENT_Y
    }

    /**
     * getClass reports the runtime subclass, so log lines carry the concrete chart's name.
     */
    protected String TAG = getClass().getSimpleName();

    protected TOUCH_EVENT_TYPE touchEventType = TOUCH_EVENT_TYPE.EVENT_X;

    protected Paint paint;//图形
    protected Paint paintLabel;//文字
    protected Paint paintEffect;//图例色块
    private Paint paintLoading;

    protected RectF rectChart;//去掉padding后的绘制区域，onSizeChanged之前为null
    protected PointF centerPoint = new PointF();
    /**
     * Position of the previous touch event. MOVE deltas are measured from it, and then it is reset
     * to the current point.
     */
    protected PointF lastTouchPoint = new PointF();

    protected boolean drawLine = true;//网格线及Y轴文字
    protected boolean drawBottomLine = false;//X轴底线
    protected boolean touchEnable = true;//内容超出时由子类打开
    protected boolean startDraw = false;//false时下次绘制重新执行入场动画
    protected boolean isLoading = true;
    protected boolean isDrawLabel = false;
    protected boolean debug = false;
    protected boolean closeAnim = false;

    protected int mMoveLen;//滑动偏移，<=0
    protected int XFlingMax;//滑动的总距离
    protected float total;
    protected float lineWidth;
    protected int defColor = 0xFFE5E6EB;
    protected int backColor = Color.WHITE;

    protected ValueAnimator anim;
    protected ValueAnimator touchAnim;
    protected ChartViewFlingListener chartTableFlingInterface;

    private VelocityTracker velocityTracker;
    /**
     * Scaled to the screen density, in pixels per second, the same unit that
     * computeCurrentVelocity(1000) produces.
     */
    private final int minFlingVelocity;

    public BaseChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        // 0.5dp keeps hairlines thin on dense screens, and the 1px floor stops them from vanishing
        // on low-density ones.
        lineWidth = DeviceDensityUtils.dip2px(context, 0.5f);
        if (lineWidth < 1) lineWidth = 1;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintLabel = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintLabel.setTextSize(getResources().getDimension(R.dimen.text_size_xtiny));
        paintLabel.setColor(getResources().getColor(R.color.text_color_normal));
        paintEffect = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintEffect.setStyle(Paint.Style.FILL);
        paintLoading = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintLoading.setTextSize(getResources().getDimension(R.dimen.text_size_xtiny));
        paintLoading.setColor(getResources().getColor(R.color.text_color_undertint));

        // Called after the paints exist, so init may adjust them.
        init(context, attrs, defStyle);
    }

    public abstract void init(Context context, AttributeSet attrs, int defStyleAttr);

    /*背景：网格、坐标轴*/
    public abstract void drawDefult(Canvas canvas);

    /*数据*/
    public abstract void drawChart(Canvas canvas);

    /*入场动画，返回null表示不需要动画*/
    protected abstract ValueAnimator initAnim();

    protected abstract void evaluatorData(ValueAnimator animation);

    /*一次拖动或惯性滑动的距离（px，方向由touchEventType决定）*/
    protected abstract void evaluatorFling(float fling);

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilt on every size change, so a copy cached by a subclass would go stale. Padding is
        // removed on all four sides.
        rectChart = new RectF(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        centerPoint = new PointF(rectChart.centerX(), rectChart.centerY());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before the first layout there is no area to draw into, so nothing is painted.
        if (null == rectChart) return;

        drawDefult(canvas);

        if (isLoading) {
            drawLoading(canvas);
        } else {
            // startDraw is set before the animation starts, so the redraws its updates trigger do
            // not start it again.
            if (!startDraw) {
                startDraw = true;
                startAnim();
            }
            drawChart(canvas);
        }

        if (debug) drawDebug(canvas);
    }

    private void startAnim() {
        // Cancelling first keeps two animators from writing the subclass's data at once when the
        // chart is reloaded mid-animation.
        if (null != anim) anim.cancel();
        // With closeAnim set, or when a subclass returns null, no listener is added. drawChart
        // then paints whatever state the data fields already hold.
        anim = closeAnim ? null : initAnim();
        if (null == anim) return;
        anim.addUpdateListener(animation -> {
            evaluatorData(animation);
            invalidate();
        });
        anim.start();
    }

    private void drawLoading(Canvas canvas) {
        String text = "加载中...";
        canvas.drawText(text, centerPoint.x - FontUtil.getFontlength(paintLoading, text) / 2,
                centerPoint.y - FontUtil.getFontHeight(paintLoading) / 2 + FontUtil.getFontLeading(paintLoading), paintLoading);
    }

    public void drawDebug(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        paint.setColor(Color.RED);
        canvas.drawRect(rectChart, paint);
    }

    //--------------- Touch ---------------

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Obtained lazily for each gesture and released on UP or CANCEL, so the pooled tracker is
        // returned.
        if (null == velocityTracker) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a running fling, so the content stays under the finger.
                if (null != touchAnim && touchAnim.isRunning()) touchAnim.cancel();
                lastTouchPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // Called before lastTouchPoint moves on, because it compares the event with the
                // previous point.
                dispatchTouchEvent1(event);
                if (touchEnable) {
                    // Passes the change since the previous event. For example, a move from x=100
                    // to x=130 gives evaluatorFling 30.
                    evaluatorFling(touchEventType == TOUCH_EVENT_TYPE.EVENT_X
                            ? event.getX() - lastTouchPoint.x : event.getY() - lastTouchPoint.y);
                    invalidate();
                }
                lastTouchPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                // A unit of 1000 makes the velocity pixels per second, comparable with
                // minFlingVelocity.
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = touchEventType == TOUCH_EVENT_TYPE.EVENT_X
                        ? velocityTracker.getXVelocity() : velocityTracker.getYVelocity();
                if (touchEnable && Math.abs(velocity) > minFlingVelocity) startFling(velocity);
                releaseVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                releaseVelocityTracker();
                break;
        }
        // Consuming ACTION_DOWN is what makes the view receive the MOVE and UP events that follow.
        return true;
    }

    /**
     * 按速度做减速滑动：DecelerateInterpolator 的起始斜率为 2，距离取 速度*时长/2 时起始速度等于手指速度。
     */
    private void startFling(float velocity) {
        long duration = 600;
        // At 2000 px/s the distance is 2000 * 600 / 2000 = 600 px. Then 2 * 600 px / 0.6 s gives
        // back 2000 px/s at the start.
        touchAnim = ValueAnimator.ofFloat(0, velocity * duration / 2000f);
        touchAnim.setDuration(duration);
        touchAnim.setInterpolator(new DecelerateInterpolator());
        // The animator yields the total distance covered so far. Keeping the previous total in
        // this one-element array, since lambdas cannot assign locals, turns it into per-frame
        // steps like those a drag produces.
        final float[] last = {0};
        touchAnim.addUpdateListener(animation -> {
            float value = (Float) animation.getAnimatedValue();
            float step = value - last[0];
            last[0] = value;
            evaluatorFling(step);
            invalidate();
        });
        touchAnim.start();
    }

    private void releaseVelocityTracker() {
        if (null != velocityTracker) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * 拖动时先调用；默认在可滑动且沿滑动方向拖动时，禁止父控件拦截事件
     */
    public void dispatchTouchEvent1(MotionEvent event) {
        float dx = Math.abs(event.getX() - lastTouchPoint.x);
        float dy = Math.abs(event.getY() - lastTouchPoint.y);
        // Ties count as along the axis, so an exact diagonal still claims the gesture.
        boolean along = touchEventType == TOUCH_EVENT_TYPE.EVENT_X ? dx >= dy : dy >= dx;
        if (touchEnable && along && null != getParent()) getParent().requestDisallowInterceptTouchEvent(true);
    }

    /**
     * 联动的图表传来的滑动进度
     */
    @Override
    public void onObserFling(float flingPercentage) {
        // Turns a fraction into this chart's own offset: XFlingMax 400 and 0.25 give mMoveLen
        // -100.
        mMoveLen = (int) -(XFlingMax * flingPercentage);
        invalidate();
    }

    /**
     * 当前滑动进度 0..1，与 onObserFling 互逆
     */
    protected float getFlingPer() {
        // The zero check avoids dividing by zero when nothing can scroll. For mMoveLen -100 and
        // XFlingMax 400 it returns 0.25.
        return XFlingMax == 0 ? 0 : -mMoveLen / (float) XFlingMax;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops both animators so their listeners no longer invalidate a detached view.
        if (null != anim) anim.cancel();
        if (null != touchAnim) touchAnim.cancel();
    }

    //--------------- Set ---------------

    public void setChartViewFlingListener(ChartViewFlingListener listener) {
        chartTableFlingInterface = listener;
    }

    /**
     * Returns the chart itself, whose onObserFling applies a progress fraction, so another chart
     * can register it as its listener.
     */
    public ChartViewFlingListener getChartViewFlingListener() {
        return this;
    }

    public void setLoading(boolean loading) {
        // Turning loading off lets the next draw run the entry animation if startDraw is still
        // false.
        isLoading = loading;
        invalidate();
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
        invalidate();
    }

    public void setDrawLabel(boolean drawLabel) {
        isDrawLabel = drawLabel;
        invalidate();
    }

    public void setCloseAnim(boolean closeAnim) {
        // No redraw here; the flag is read only when the next entry animation would start.
        this.closeAnim = closeAnim;
    }

    protected void LOG(String msg) {
        LOGUtils.LOG(TAG + " : " + msg);
    }

    protected void LOGE(String msg) {
        LOGUtils.LOGE(TAG + " : " + msg);
    }
}
