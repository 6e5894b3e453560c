/*
 * Draws a vertical grouped bar chart in which each outer list entry is one X position holding up
 * to barNum bars side by side, with value labels above the bars, X labels below, an optional Y
 * scale on the left and a legend along the top. Both setData and onSizeChanged run
 * evaluatorByData, which derives the Y scale, the origin and the horizontal scroll range from the
 * data and rectChart; drawDefult and drawChart only read those fields. evaluatorFling applies each
 * scroll step to mMoveLen, clamps it to that range and passes the scroll fraction to
 * chartTableFlingInterface. Bar heights are multiplied by animPro, which evaluatorData copies from
 * the 0→1 animator built in initAnim.
 */
package com.solsavel.wisdomcity.view.charts.airquality;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.view.charts.BaseChart;
import com.solsavel.wisdomcity.view.charts.airquality.bean.ChartBean;
import com.solsavel.wisdomcity.view.charts.anim.AngleEvaluator;
import com.solsavel.wisdomcity.view.charts.utils.FontUtil;

import belvedor.libztframework.utils.DeviceDensityUtils;
import belvedor.libztframework.utils.file.ListUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 竖直柱状图：外层列表为X轴位置，内层为该位置的 barNum 根柱子。
 * 每个位置占 barItemSpace 宽，内容超出时可横向滑动，并通过 chartTableFlingInterface 与表格联动。
 */
public class BarVerticalChartView extends BaseChart {

    /**
     * Colors are picked per bar index k inside a position as barColor[k % length], and the legend
     * swatches use the same rule, so the array must hold at least one color.
     */
    private int[] barColor = new int[]{0xFF466BCF};
    /**
     * setBarNum keeps this at 1 or more, which matters because drawChart divides the slot width by
     * it.
     */
    private int barNum = 1;//每个X位置的柱子数

    private boolean showYCoordinate = true;
    private boolean showEnd = true;//默认显示右侧数据
    private boolean showNum = true;//柱子上方显示数值

    /**
     * Count of grid lines and Y labels; the scale spans YMARK_NUM - 1 intervals, so the default 5
     * gives 4 intervals.
     */
    private int YMARK_NUM = 5;
    private int YMARK = 1;//Y轴刻度间隔
    private int YMARK_MAX = 1;
    private int YMARK_MIN = 0;
    /**
     * YMARK_H is the pixel height of one interval, YMARK_ALL_H the height of the whole scale, and
     * YMARK_MAX_WIDTH the width reserved for Y labels (0 when drawLine is false).
     */
    private int YMARK_H, YMARK_ALL_H, YMARK_MAX_WIDTH;
    /**
     * Only every XInterval-th X label is drawn; setXInterval keeps it at 1 or more so the modulo
     * in drawXmark is valid.
     */
    private int XInterval = 1;
    private int barItemSpace = DeviceDensityUtils.dip2px(getContext(), 16);// 每个X位置的宽度

    private int textSizeCoordinate = (int) getResources().getDimension(R.dimen.text_size_xtiny);
    private int textColorCoordinate = getResources().getColor(R.color.text_color_undertint);
    private int textSpace = DeviceDensityUtils.dip2px(getContext(), 3);
    /**
     * heightCoordinate is a 16dp band reserved under the X axis for labels and at the top for
     * values and legend; leadCoordinate is the font ascent, added to a line's top to get its text
     * baseline.
     */
    private int heightCoordinate, leadCoordinate;

    private int minLeftPointX;//图表能滑动的最小X
    private int leftStartPointX;//第一个位置的中心X
    private PointF zeroPoint = new PointF();//图表原点坐标
    /**
     * Animation progress from 0 to 1, multiplied into every bar height; 1 means bars are at full
     * height.
     */
    private float animPro = 1;

    /**
     * Outer list is the X position, inner list the bars at that position; strList holds X labels
     * matched to positions by index.
     */
    private List<List<ChartBean>> dataList;
    private List<String> strList;

    public BarVerticalChartView(Context context) {
        this(context, null);
    }

    public BarVerticalChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarVerticalChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        touchEventType = TOUCH_EVENT_TYPE.EVENT_X;
        // The lists are created once here; setData only clears and refills them, so the references
        // never change.
        dataList = new ArrayList<>();
        strList = new ArrayList<>();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Origin, scale and scroll range all depend on the measured height and rectChart, so they
        // are recomputed whenever the size changes.
        evaluatorByData();
        postInvalidate();
    }

    /**
     * 由数据和尺寸计算刻度、原点和滑动范围。
     * 刻度：最大值*1.1 后按 YMARK_NUM-1 格向上取整，例如最大值 90 → 99 → 刻度 25，顶部 100。
     */
    private void evaluatorByData() {
        paintLabel.setTextSize(textSizeCoordinate);
        heightCoordinate = DeviceDensityUtils.dip2px(getContext(), 16);
        leadCoordinate = (int) FontUtil.getFontLeading(paintLabel);

        // The origin sits above the bottom padding, the X label band and a small text gap.
        zeroPoint.y = getMeasuredHeight() - getPaddingBottom() - heightCoordinate - textSpace;

        // Starting from 1 keeps the scale positive even when the data is empty or has no positive
        // value: with all zeros, 1 → (int)1.1 = 1 → YMARK = 1/4 + 1 = 1 → top 4.
        YMARK_MAX = 1;
        for (List<ChartBean> list : dataList) {
            for (ChartBean bean : list) {
                YMARK_MAX = Math.max((int) Math.ceil(bean.getNum()), YMARK_MAX);
            }
        }
        YMARK_MAX = (int) (YMARK_MAX * 1.1f);
        // The +1 rounds up even when the division is exact, so the top always lies above the
        // padded maximum: 88 → 96 → 96/4 + 1 = 25 → top 100 rather than 96.
        YMARK = (YMARK_MAX - YMARK_MIN) / (YMARK_NUM - 1) + 1;
        YMARK_MAX = YMARK_MIN + YMARK * (YMARK_NUM - 1);

        // 顶部留一行给数值/图例
        YMARK_ALL_H = (int) (zeroPoint.y - getPaddingTop() - heightCoordinate);
        // Integer division drops the remainder, so the top grid line can sit a few pixels below
        // the band's full height.
        YMARK_H = YMARK_ALL_H / (YMARK_NUM - 1);

        // Y labels are only drawn when drawLine is set, so space is reserved only then; the top
        // label is measured because labels rise from 0 and it has the most digits.
        YMARK_MAX_WIDTH = drawLine ? (int) FontUtil.getFontlength(paintLabel, "" + YMARK_MAX) : 0;
        zeroPoint.x = (int) rectChart.left + YMARK_MAX_WIDTH + textSpace;
        // The first position's center sits half a slot right of the Y axis.
        leftStartPointX = (int) zeroPoint.x + barItemSpace / 2;

        int allW = barItemSpace * dataList.size();
        int contentW = (int) (rectChart.right - zeroPoint.x);
        // Scrolling turns on only when the slots are wider than the plot area; for example, 20
        // slots of 48px give 960px against an 800px area, so touch is enabled.
        touchEnable = allW > contentW;
        if (touchEnable) {
            // 最后一个位置的中心正好在 rectChart.right - barItemSpace/2
            minLeftPointX = (int) rectChart.right - allW + barItemSpace / 2;
            // With showEnd the chart opens scrolled fully left, so the last positions are visible;
            // mMoveLen is then negative.
            mMoveLen = showEnd ? minLeftPointX - leftStartPointX : 0;
        } else {
            minLeftPointX = leftStartPointX;
            mMoveLen = 0;
        }
        // Length of the scroll range; it is 0 when the chart does not scroll.
        XFlingMax = leftStartPointX - minLeftPointX;

        LOG("YMARK_MAX=" + YMARK_MAX + "   YMARK=" + YMARK + "   YMARK_H=" + YMARK_H
                + "  minLeftPointX=" + minLeftPointX + "   mMoveLen=" + mMoveLen + "  XFlingMax=" + XFlingMax);
    }

    /**
     * 数值对应的柱子高度（px，不含动画）：每格 YMARK_H 代表 YMARK
     */
    private float getBarHeight(float num) {
        // Returns 0 when there is no usable scale, which avoids dividing by zero.
        if (YMARK <= 0) return 0;
        // Values below YMARK_MIN get zero height. For example, with YMARK_H 100px and YMARK 25,
        // the value 50 is 2 intervals, giving 200px.
        return YMARK_H * (Math.max(num, YMARK_MIN) - YMARK_MIN) / YMARK;
    }

    @Override
    public void drawDefult(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(lineWidth);
        paint.setColor(defColor);
        // Grid lines rise from the origin one interval apart; all of them are drawn with drawLine,
        // otherwise only the baseline and only when drawBottomLine is set.
        for (int i = 0; i < YMARK_NUM; i++) {
            float y = zeroPoint.y - YMARK_H * i;
            if (drawLine || (drawBottomLine && 0 == i))
                canvas.drawLine(zeroPoint.x, y, rectChart.right, y, paint);
        }
        if (showYCoordinate)
            canvas.drawLine(zeroPoint.x, zeroPoint.y, zeroPoint.x, zeroPoint.y - YMARK_H * (YMARK_NUM - 1), paint);
    }

    @Override
    public void drawChart(Canvas canvas) {
        if (ListUtils.isEmpty(dataList)) return;

        // mMoveLen is 0 or negative, so scrolling shifts every position center to the left.
        int leftStart = leftStartPointX + mMoveLen;
        // All bars of one position together fill half the slot: a 48px slot with barNum 2 gives
        // two 12px bars, which leaves a 24px gap.
        float barWidth = barItemSpace / 2f / barNum;

        canvas.save();
        // Clipping at the Y axis stops bars scrolled past the left edge from covering the Y
        // labels, which are drawn after restore.
        canvas.clipRect(zeroPoint.x, 0, rectChart.right, getMeasuredHeight());

        paintLabel.setTextSize(textSizeCoordinate);
        DecimalFormat format = new DecimalFormat("#.##");
        for (int i = 0; i < dataList.size(); i++) {
            float center = barItemSpace * i + leftStart;
            // Positions entirely outside the visible area, with one slot of margin, are skipped.
            if (center + barItemSpace < zeroPoint.x || center - barItemSpace > rectChart.right) continue;
            List<ChartBean> list = dataList.get(i);
            // The group is centered on the slot using the bars actually drawn: center 100, 12px
            // bars and 2 bars give left = 88.
            float left = center - barWidth * Math.min(list.size(), barNum) / 2;
            // Entries beyond barNum are ignored.
            for (int k = 0; k < list.size() && k < barNum; k++) {
                float num = list.get(k).getNum();
                // The top is scaled by animPro, so bars grow up from the axis as the animation
                // runs.
                float top = zeroPoint.y - getBarHeight(num) * animPro;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(barColor[k % barColor.length]);
                canvas.drawRect(new RectF(left, top, left + barWidth, zeroPoint.y), paint);
                // A negative value still gets a zero-height bar but no value label.
                if (showNum && num >= 0) {
                    String text = format.format(num);
                    paintLabel.setColor(textColorCoordinate);
                    // The label is centered over its bar, with its baseline textSpace above the
                    // bar's current top, so it rises with the bar.
                    canvas.drawText(text, left + barWidth / 2 - FontUtil.getFontlength(paintLabel, text) / 2,
                            top - textSpace, paintLabel);
                }
                left += barWidth;
            }
        }
        // X labels are drawn inside the clip so they scroll together with the bars.
        drawXmark(canvas, leftStart);
        canvas.restore();

        if (drawLine) drawYmark(canvas);
        if (isDrawLabel) drawLabel(canvas);
    }

    private void drawXmark(Canvas canvas, int leftStart) {
        paintLabel.setTextSize(textSizeCoordinate);
        paintLabel.setColor(textColorCoordinate);
        for (int i = 0; i < strList.size(); i++) {
            // With XInterval 3 only labels 0, 3, 6 and so on are drawn.
            if (i % XInterval != 0) continue;
            String str = strList.get(i);
            float tw = FontUtil.getFontlength(paintLabel, str);
            // Each label is centered under its position, with its baseline one gap plus the ascent
            // below the axis.
            canvas.drawText(str, barItemSpace * i + leftStart - tw / 2, zeroPoint.y + textSpace + leadCoordinate, paintLabel);
        }
    }

    private void drawYmark(Canvas canvas) {
        paintLabel.setTextSize(textSizeCoordinate);
        paintLabel.setColor(textColorCoordinate);
        float fontH = FontUtil.getFontHeight(paintLabel);
        for (int i = 0; i < YMARK_NUM; i++) {
            // Labels run from YMARK_MIN upward in steps of YMARK: with YMARK 25 they read 0, 25,
            // 50, 75, 100.
            String textY = "" + (YMARK_MIN + YMARK * i);
            float tw = FontUtil.getFontlength(paintLabel, textY);
            // Labels are right-aligned to the reserved width, and the y offset centers each one on
            // its grid line.
            canvas.drawText(textY, rectChart.left + YMARK_MAX_WIDTH - tw,
                    zeroPoint.y - YMARK_H * i - fontH / 2 + leadCoordinate, paintLabel);
        }
    }

    /*图例：每个系列一个色块 + 名称，画在顶部*/
    private void drawLabel(Canvas canvas) {
        // Series names come from the beans of the first position; only the first barNum entries
        // are used, matching the bar colors.
        if (dataList.get(0).isEmpty()) return;
        paintLabel.setTextSize(textSizeCoordinate);
        paintLabel.setColor(textColorCoordinate);
        float size = FontUtil.getFontHeight(paintLabel) / 2;
        // Each swatch is a square half the font height wide, centered vertically in the top band.
        float top = getPaddingTop() + (heightCoordinate - size) / 2;
        float x = zeroPoint.x;
        List<ChartBean> first = dataList.get(0);
        for (int k = 0; k < first.size() && k < barNum; k++) {
            paintEffect.setColor(barColor[k % barColor.length]);
            canvas.drawRect(x, top, x + size, top + size, paintEffect);
            x += size + textSpace;
            String name = null == first.get(k).getName() ? "" : first.get(k).getName();
            canvas.drawText(name, x, top + size / 2 - FontUtil.getFontHeight(paintLabel) / 2 + FontUtil.getFontLeading(paintLabel), paintLabel);
            // The next entry starts after the name's width plus three text gaps.
            x += FontUtil.getFontlength(paintLabel, name) + textSpace * 3;
        }
    }

    @Override
    public void drawDebug(Canvas canvas) {
        super.drawDebug(canvas);
        paint.setColor(Color.BLACK);
        // Marks the X axis in black on top of the base debug drawing.
        canvas.drawLine(zeroPoint.x, zeroPoint.y, rectChart.right, zeroPoint.y, paint);
    }

    @Override
    protected ValueAnimator initAnim() {
        // With no data no animator is built, so nothing animates.
        if (dataList.isEmpty()) return null;
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new AngleEvaluator(), 0f, 1f);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        return valueAnimator;
    }

    @Override
    protected void evaluatorData(ValueAnimator animation) {
        animPro = (Float) animation.getAnimatedValue();
    }

    /**
     * 一次滑动：mMoveLen 限制在 [minLeftPointX - leftStartPointX, 0]，到边界停止惯性动画，并通知联动的图表
     */
    @Override
    protected void evaluatorFling(float fling) {
        // Going past the left limit pins the offset there and stops inertia. For example, if the
        // limit is -160, mMoveLen is -150 and the fling is -20, then -170 goes past the limit and
        // the offset is set to -160.
        if (leftStartPointX + mMoveLen + fling <= minLeftPointX) {
            mMoveLen = minLeftPointX - leftStartPointX;
            if (null != touchAnim && touchAnim.isRunning()) touchAnim.cancel();
        } else if (mMoveLen + fling >= 0) {
            mMoveLen = 0;
            if (null != touchAnim && touchAnim.isRunning()) touchAnim.cancel();
        } else {
            mMoveLen += fling;
        }
        if (null != chartTableFlingInterface) {
            // The linked view is notified after every step, including clamped ones.
            chartTableFlingInterface.onObserFling(getFlingPer());
        }
    }

    public void setBarColor(int[] barColor) {
        this.barColor = barColor;
    }

    public void setBarNum(int barNum) {
        this.barNum = Math.max(1, barNum);
    }

    public void setXInterval(int XInterval) {
        this.XInterval = Math.max(1, XInterval);
    }

    public void setShowEnd(boolean showEnd) {
        this.showEnd = showEnd;
    }

    public void setShowNum(boolean showNum) {
        this.showNum = showNum;
    }

    public void setShowYcoordinate(boolean showYcoordinate) {
        this.showYCoordinate = showYcoordinate;
    }

    public void setBarItemSpace(int barItemSpace) {
        // Only takes effect when evaluatorByData runs again, through setData or a size change,
        // because the scroll range and first center are computed there.
        this.barItemSpace = barItemSpace;
    }

    /**
     * The given lists are copied into the view's own lists; a null argument leaves the matching
     * list empty.
     */
    public void setData(List<List<ChartBean>> dataList, List<String> strXList) {
        this.dataList.clear();
        strList.clear();
        if (null != dataList) this.dataList.addAll(dataList);
        if (null != strXList) strList.addAll(strXList);

        // If rectChart is null the view has not been laid out yet, and onSizeChanged will compute
        // the layout later.
        if (null != rectChart) {
            evaluatorByData();
            startDraw = false;//显示动画
            invalidate();
        }
    }
}
