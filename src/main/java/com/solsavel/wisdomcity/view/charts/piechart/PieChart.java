/*
 * Draws a pie or ring chart from PieChartBean values, each slice sweeping its share of 360 degrees
 * clockwise from twelve o'clock. getSweepAngles turns the values into angles, and drawChart fills
 * the slices scaled by animPro, writes tags on slices that are wide enough once the animation has
 * finished and, for a ring, covers the center with backColor. setData replaces the data and colors
 * in one call. Touch is turned off in init and evaluatorFling does nothing.
 */
package com.solsavel.wisdomcity.view.charts.piechart;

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
import com.solsavel.wisdomcity.view.charts.piechart.bean.PieChartBean;
import com.solsavel.wisdomcity.view.charts.utils.FontUtil;

import belvedor.libztframework.utils.DeviceDensityUtils;
import belvedor.libztframework.utils.file.ListUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 饼图：每块的角度 = 360 * 数值 / 总和，从12点方向顺时针排列。
 * 颜色按实际绘制的块计数取 arrColorRgb[n % length]，与 PieChartLableHorView 的图例一致。
 */
public class PieChart extends BaseChart {

    private List<PieChartBean> dataList;
    private int[][] arrColorRgb = {{70, 107, 207}};
    private PieChartLayout.TAG_TYPE tagType = PieChartLayout.TAG_TYPE.TYPE_PERCENT;
    private PieChartLayout.TAG_MODUL tagModul = PieChartLayout.TAG_MODUL.MODUL_CHART;
    /**
     * The hole is only cut when the width is also smaller than the radius.
     */
    private int ringWidth = 0;//0为实心饼图，>0为圆环宽度
    /**
     * When true, zero values become zero-width slices that still consume a color.
     */
    private boolean showZeroPart = false;
    private float animPro = 1;

    private int chartMargin = DeviceDensityUtils.dip2px(getContext(), 8);
    private int minTagSweep = 12;//小于该角度的块不画标签，避免文字重叠

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        touchEventType = TOUCH_EVENT_TYPE.EVENT_X;
        touchEnable = false;
        dataList = new ArrayList<>();
    }

    @Override
    public void drawDefult(Canvas canvas) {
    }

    private float getRadius() {
        // The radius fits the smaller side of rectChart, less chartMargin; on a very small view it
        // can be 0 or less, and drawChart then draws nothing.
        return Math.min(rectChart.width(), rectChart.height()) / 2 - chartMargin;
    }

    /**
     * 各块的扫过角度，顺序同 dataList；不绘制的块（0值且不显示0值、负值）为 -1
     */
    private float[] getSweepAngles() {
        // Only positive values count toward the total, so negative values take no share.
        float sum = 0;
        for (PieChartBean bean : dataList) {
            if (bean.getNum() > 0) sum += bean.getNum();
        }
        float[] sweeps = new float[dataList.size()];
        for (int i = 0; i < dataList.size(); i++) {
            float num = dataList.get(i).getNum();
            boolean draw = num > 0 || (num == 0 && showZeroPart);
            // For the values 30, 0 and 10 the total is 40 and the angles are 270, -1 (or 0 with
            // showZeroPart) and 90.
            sweeps[i] = !draw ? -1 : (sum > 0 ? 360f * Math.max(num, 0) / sum : 0);
        }
        return sweeps;
    }

    @Override
    public void drawChart(Canvas canvas) {
        if (ListUtils.isEmpty(dataList)) return;

        float radius = getRadius();
        if (radius <= 0) return;
        float cx = centerPoint.x;
        float cy = centerPoint.y;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);

        float[] sweeps = getSweepAngles();
        float sum = 0;
        for (float sweep : sweeps) sum += Math.max(sweep, 0);
        // If nothing has a positive angle, a full disc in defColor stands in for the pie, though
        // zero-width slices are still processed below.
        if (sum == 0) {//全部为0
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(defColor);
            canvas.drawCircle(cx, cy, radius, paint);
        }

        paint.setStyle(Paint.Style.FILL);
        paintLabel.setColor(Color.WHITE);
        float startAngle = -90;
        // Counts only slices actually drawn, so the n-th visible slice gets color n.
        int index = -1;
        for (int i = 0; i < sweeps.length; i++) {
            if (sweeps[i] < 0) continue;
            ++index;
            int[] rgb = arrColorRgb[index % arrColorRgb.length];
            paint.setARGB(255, rgb[0], rgb[1], rgb[2]);
            // startAngle advances by the scaled sweep, so slices stay contiguous while they grow.
            float sweep = sweeps[i] * animPro;
            canvas.drawArc(oval, startAngle, sweep, true, paint);

            // Tags need MODUL_CHART, a full angle of at least minTagSweep degrees, and a finished
            // animation.
            if (tagModul == PieChartLayout.TAG_MODUL.MODUL_CHART && sweeps[i] >= minTagSweep && animPro == 1) {
                // Tags sit in the middle of the ring band, or at 62% of the radius for a solid
                // pie.
                float tagRadius = ringWidth > 0 ? radius - ringWidth / 2f : radius * 0.62f;
                // The slice's middle angle is converted to a point on the tag circle, and the text
                // is centered on that point.
                double mid = Math.toRadians(startAngle + sweep / 2);
                String tag = getTagText(dataList.get(i).getNum(), sweeps[i]);
                float tx = (float) (cx + tagRadius * Math.cos(mid)) - FontUtil.getFontlength(paintLabel, tag) / 2;
                float ty = (float) (cy + tagRadius * Math.sin(mid)) - FontUtil.getFontHeight(paintLabel) / 2
                        + FontUtil.getFontLeading(paintLabel);
                canvas.drawText(tag, tx, ty, paintLabel);
            }
            startAngle += sweep;
        }

        // The hole is painted in backColor after all slices have been drawn.
        if (ringWidth > 0 && ringWidth < radius) {//圆环：中间挖空
            paint.setColor(backColor);
            canvas.drawCircle(cx, cy, radius - ringWidth, paint);
        }
    }

    private String getTagText(float num, float sweep) {
        // TYPE_NUM shows the raw value with up to two decimals.
        if (tagType == PieChartLayout.TAG_TYPE.TYPE_NUM) return new DecimalFormat("#.##").format(num);
        // The percentage comes from the angle: 90 degrees → 25.0%.
        return new DecimalFormat("0.0").format(sweep * 100 / 360) + "%";
    }

    @Override
    protected ValueAnimator initAnim() {
        if (dataList.isEmpty()) return null;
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

    public void setArrColorRgb(int[][] arrColorRgb) {
        // Null or empty arrays are ignored, so at least one color always remains for the modulo in
        // drawChart.
        if (null != arrColorRgb && arrColorRgb.length > 0) this.arrColorRgb = arrColorRgb;
    }

    public void setTagType(PieChartLayout.TAG_TYPE tagType) {
        this.tagType = tagType;
    }

    public void setTagModul(PieChartLayout.TAG_MODUL tagModul) {
        this.tagModul = tagModul;
    }

    public void setRingWidth(int ringWidth) {
        this.ringWidth = ringWidth;
    }

    public void setShowZeroPart(boolean showZeroPart) {
        this.showZeroPart = showZeroPart;
    }

    /**
     * @param arrColorRgb 不为null时替换 setArrColorRgb 设置的颜色
     */
    public void setData(List<PieChartBean> dataList, int[][] arrColorRgb) {
        this.dataList.clear();
        if (null != dataList) this.dataList.addAll(dataList);
        setArrColorRgb(arrColorRgb);
        startDraw = false;//重新执行动画
        invalidate();
    }
}
