/*
 * Draws a gauge: a full track in drawDefult, then a progress arc and an end dot in drawChart, both
 * on one square centred in the padded area. The sweep is value's share of max scaled by animPro,
 * which the entry animation runs from 0 to 1 after each setData. The colour comes from the AQI
 * level thresholds.
 */
package com.solsavel.wisdomcity.view.charts.airquality;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.solsavel.wisdomcity.view.charts.BaseChart;
import com.solsavel.wisdomcity.view.charts.anim.AngleEvaluator;

import belvedor.libztframework.utils.DeviceDensityUtils;

/**
 * AQI 圆弧仪表：底部留缺口的 radian 度轨道，进度 = radian * value / max，末端画圆点。
 * 进度颜色取 value 所在 AQI 等级（0-50 优 … >300 严重）的颜色。数值文字由外部的 TextView 显示。
 */
public class ArcChartView extends BaseChart {

    /**
     * Upper bounds of the first five levels; a value above the last one takes the sixth colour.
     */
    private static final int[] AQI_LEVEL = {50, 100, 150, 200, 300};

    private int[] proColors = {0xFFA1CE45, 0xFFFFD470, 0xFFFFA147, 0xFFEE663F, 0xFFB0338E, 0xFF9A292B};
    private int trackColor = 0xFFEEF0F5;

    private int proSize = DeviceDensityUtils.dip2px(getContext(), 8);//圆弧宽度
    private int pointRadius = DeviceDensityUtils.dip2px(getContext(), 8);//末端圆点半径
    private int radian = 270;//圆弧总角度

    private float max = 500;
    private float value;
    /**
     * Starts at 1, so the full sweep is drawn when no entry animation runs, as after
     * setCloseAnim(true).
     */
    private float animPro = 1;

    public ArcChartView(Context context) {
        this(context, null);
    }

    public ArcChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        touchEventType = TOUCH_EVENT_TYPE.EVENT_X;
        // With nothing to scroll, touches never reach evaluatorFling, and the parent is never
        // asked to stop intercepting.
        touchEnable = false;
    }

    /**
     * 起始角度（canvas 角度，0 为3点钟方向，顺时针）：缺口居中朝下，270 度时为 135
     */
    private float getStartAngle() {
        // For radian 240 it returns 90 + 60 = 150, so the arc runs from 150 to 390 degrees and the
        // gap stays centred at the bottom.
        return 90 + (360 - radian) / 2f;
    }

    /**
     * 进度扫过的角度（不含动画），value 超出 0..max 时取边界
     */
    private float getSweepAngle() {
        if (max <= 0) return 0;
        // With max 500 and value 120 the sweep is 270 * 120 / 500 = 64.8 degrees. A negative value
        // gives 0, and any value above max fills the arc.
        return radian * Math.max(0, Math.min(value, max)) / max;
    }

    /**
     * 进度颜色：value 所在 AQI 等级
     */
    private int getProColor() {
        // Bounds are exclusive: 50 stays in the first level, while 120 passes 50 and 100 and takes
        // the third colour. The min keeps a shorter colour array from being overrun.
        int level = 0;
        while (level < AQI_LEVEL.length && value > AQI_LEVEL[level]) level++;
        return proColors[Math.min(level, proColors.length - 1)];
    }

    private RectF getArcRect() {
        // Insetting by the larger of half the stroke and the dot radius keeps both inside the
        // view; with 8dp each, the radius shrinks by 8dp.
        float inset = Math.max(proSize / 2f, pointRadius);
        float radius = Math.min(rectChart.width(), rectChart.height()) / 2 - inset;
        return new RectF(centerPoint.x - radius, centerPoint.y - radius, centerPoint.x + radius, centerPoint.y + radius);
    }

    @Override
    public void drawDefult(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(proSize);
        paint.setColor(trackColor);
        canvas.drawArc(getArcRect(), getStartAngle(), radian, false, paint);
    }

    @Override
    public void drawChart(Canvas canvas) {
        RectF rectF = getArcRect();
        float sweep = getSweepAngle() * animPro;
        int color = getProColor();

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(proSize);
        paint.setColor(color);
        canvas.drawArc(rectF, getStartAngle(), sweep, false, paint);

        // Canvas angles grow clockwise with y pointing down, so cos and sin of the end angle place
        // the dot on the arc's end.
        double end = Math.toRadians(getStartAngle() + sweep);
        float radius = rectF.width() / 2;
        float x = (float) (rectF.centerX() + radius * Math.cos(end));
        float y = (float) (rectF.centerY() + radius * Math.sin(end));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, pointRadius, paint);
        // A white circle of half the radius turns the dot into a ring in the progress colour.
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x, y, pointRadius / 2f, paint);
    }

    @Override
    protected ValueAnimator initAnim() {
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new AngleEvaluator(), 0f, 1f);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        return valueAnimator;
    }

    @Override
    protected void evaluatorData(ValueAnimator animation) {
        animPro = (Float) animation.getAnimatedValue();
    }

    @Override
    protected void evaluatorFling(float fling) {
    }

    public void setProSize(int proSize) {
        this.proSize = proSize;
    }

    public void setPointRadius(int pointRadius) {
        this.pointRadius = pointRadius;
    }

    public void setRadian(int radian) {
        this.radian = radian;
    }

    /**
     * @param proColors 不为null时替换各等级的进度颜色（6个，优…严重）
     */
    public void setData(float max, float value, int[] proColors) {
        this.max = max;
        this.value = value;
        if (null != proColors && proColors.length > 0) this.proColors = proColors;
        // Clearing startDraw makes the next draw replay the entry animation from zero.
        startDraw = false;
        invalidate();
    }
}
