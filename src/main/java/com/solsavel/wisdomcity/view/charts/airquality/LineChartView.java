/*
 * Draws a multi-series line chart that scrolls horizontally, with a Y scale, horizontal grid lines
 * and X labels, using the paints and chart rectangle of BaseChart. setData or onSizeChanged runs
 * evaluatorByData, which derives the Y scale, the origin zeroPoint, the column spacing and the
 * scroll limits. drawDefult, drawChart, drawXmark and drawYmark then read those fields. The scroll
 * offset mMoveLen is shared by drawing and by the fling callbacks evaluatorFling and onObserFling,
 * which keep it between minLeftPointX - leftStartPointX and 0. Layout setters take effect only at
 * the next evaluatorByData run.
 */
package com.solsavel.wisdomcity.view.charts.airquality;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.view.charts.BaseChart;
import com.solsavel.wisdomcity.view.charts.airquality.bean.ChartBean;
import com.solsavel.wisdomcity.view.charts.anim.AngleEvaluator;
import com.solsavel.wisdomcity.view.charts.constant.ChartConstant;
import com.solsavel.wisdomcity.view.charts.utils.FontUtil;

import belvedor.libztframework.utils.DeviceDensityUtils;
import belvedor.libztframework.utils.file.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 折线图图表
 *
 */
public class LineChartView extends BaseChart {


    private int[] barColor = new int[]{Color.BLUE, Color.YELLOW};

    private boolean showYCoordinate = true;
    private boolean showLable = true;//展示图标
    private boolean showEnd = true; //默认显示表格右侧数据
    private boolean showNum = true;

    /**
     * Number of Y intervals; drawDefult and drawYmark draw YMARK_NUM + 1 grid lines and labels,
     * going up from zeroPoint.y.
     */
    private int YMARK_NUM = 5;
    /**
     * YMARK_ALL_H is the plot height in pixels above zeroPoint.y, and YMARK_H is one interval's
     * share of it. YMARK_MAX_WIDTH is the measured width of the YMARK_MAX label, or 0 when
     * drawLine is off.
     */
    private int YMARK_H, YMARK_MAX_WIDTH, YMARK_ALL_H;
    /**
     * Only every XInterval-th X label is drawn; it must be at least 1, because drawXmark takes i %
     * XInterval.
     */
    private int XInterval = 2;
    private int barItemSpace = DeviceDensityUtils.dip2px(getContext(), 16);// 每个Item之前的间隔

    private int textSizeCoordinate = (int) getResources().getDimension(R.dimen.text_size_xtiny);
    private int textColorCoordinate = getResources().getColor(R.color.text_color_undertint);
    private int textSizeTag = (int) getResources().getDimension(R.dimen.text_size_xtiny);
    private int textColorTag = getResources().getColor(R.color.text_color_undertint);

    private int textSpace = DeviceDensityUtils.dip2px(getContext(), 3);//图表文字之间间隔距离
    private int textLableSpace = DeviceDensityUtils.dip2px(getContext(), 10); //文字与图表的距离

    private int lableItemSpace = DeviceDensityUtils.dip2px(getContext(), 30);//图标与图标之间的间距
    private int lableTopSpace = DeviceDensityUtils.dip2px(getContext(), 20);//图标距离顶部的距离


    /**
     * heightCoordinate is a fixed 16 dp band below the X axis for the X labels; the other heights
     * and leads come from the font metrics of the text size in evaluatorByData.
     */
    private int heightCoordinate, heightTag, heightLable;
    private int leadCoordinate, leadTag, leadLable;

    private RectF lableRect;
    private float animPro;//动画执行过程
    private int minLeftPointX;//图表能滑动的最小X
    private int leftStartPointX;//图标数据的初始point.x

    private PointF zeroPoint = new PointF();//图表原点坐标
    /**
     * Value step between two adjacent Y grid lines, recomputed by evaluatorByData.
     */
    private int YMARK = 1;
    private int YMARK_MAX = 500;//Y轴的最大值
    private int YMARK_MIN = 0;//Y轴的最小值

    /**
     * The outer index is the X column and the inner index is the series, so dataList.get(i).get(j)
     * is series j at column i; drawChart treats a negative value as a gap.
     */
    private List<List<ChartBean>> dataList;//折线图数据
    private List<String> strList;//X轴的提示


    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, AttributeSet attrs, int defStyleAttr) {

        touchEventType = BaseChart.TOUCH_EVENT_TYPE.EVENT_X;

        dataList = new ArrayList<List<ChartBean>>();
        strList = new ArrayList<String>();
    }

    public void setShowEnd(boolean showEnd) {
        this.showEnd = showEnd;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // evaluatorByData runs after the superclass has handled the new size, because it reads
        // rectChart and the measured height; postInvalidate then asks for a redraw with the new
        // layout.
        super.onSizeChanged(w, h, oldw, oldh);
        evaluatorByData();
        postInvalidate();
    }

    /**
     * Recomputes layout, scale and scroll limits from the current data and view size. It must run
     * again after data, size or spacing changes. It needs YMARK_NUM of at least 1, because the
     * tick step divides by YMARK_NUM.
     */
    private void evaluatorByData() {

        // --------measure
        total = 0;
        // Font metrics are read from paintLabel at its current text size, so the size is set
        // before each measurement.
        paintLabel.setTextSize(textSizeCoordinate);
        heightCoordinate = DeviceDensityUtils.dip2px(getContext(), 16);
        leadCoordinate = (int) FontUtil.getFontLeading(paintLabel);
        paintLabel.setTextSize(textSizeTag);
        heightTag = (int) FontUtil.getFontHeight(paintLabel);
        leadTag = (int) FontUtil.getFontLeading(paintLabel);
        heightLable = (int) FontUtil.getFontHeight(paintLabel);
        leadLable = (int) FontUtil.getFontLeading(paintLabel);


        // ---------Point
        zeroPoint.y = getMeasuredHeight() - getPaddingBottom() - heightCoordinate - textSpace;


        // ---------Calculate
        YMARK_MAX = 1;
        // Scans every value in every column; total sums them, and YMARK_MAX keeps the largest
        // value truncated to int. Because YMARK_MAX starts from 1, data that is all small or all
        // negative still yields a positive maximum.
        for (List<ChartBean> list : dataList) {
            for (ChartBean bean : list) {
                total += bean.getNum();
                YMARK_MAX = bean.getNum() > YMARK_MAX ? (int) bean.getNum() : YMARK_MAX;//寻找Y轴的最大值
            }
        }
        LOG("真实YMARK_MAX=" + YMARK_MAX);
        // Adds 10% headroom above the largest value: a maximum of 100 becomes 110, while for a
        // maximum of 1 the truncation keeps 1.
        if (YMARK_MAX > 0) YMARK_MAX = (int) (YMARK_MAX * 1.1f);
        else YMARK_MAX = (int) (YMARK_MAX / 1.1f);
        if (YMARK_MIN > 0) YMARK_MIN = (int) (YMARK_MIN / 1.1f);
        else YMARK_MIN = (int) (YMARK_MIN * 1.1f);

        //区间值
        YMARK = (YMARK_MAX - YMARK_MIN) / YMARK_NUM;
        // The +1 makes YMARK_NUM steps cover the maximum even when the division drops a remainder.
        // With YMARK_MIN 0, YMARK_MAX 110 and 5 intervals, 110 / 5 = 22, the step becomes 23 and
        // YMARK_MAX becomes 115, giving labels 0, 23, 46, 69, 92, 115.
        YMARK += 1;//处理最后整除被舍弃的余数
        YMARK_MAX = YMARK_MIN + YMARK * YMARK_NUM;

        LOG("Y轴YMARK_MIN=" + YMARK_MIN + "   YMARK_MAX=" + YMARK_MAX + "   YMARK=" + YMARK);
        // The plot height runs from the X axis up to the top padding, less one heightCoordinate
        // band; a value v is drawn at zeroPoint.y - YMARK_ALL_H * v / YMARK_MAX.
        YMARK_ALL_H = (int) (zeroPoint.y - getPaddingTop() - heightCoordinate);
        YMARK_H = (int) ((float) YMARK_ALL_H / YMARK_NUM);

        //数据总宽度
        int allW = barItemSpace * dataList.size();


        paintLabel.setTextSize(textSizeCoordinate);
        // The Y label column is as wide as the YMARK_MAX label; without drawLine no Y labels are
        // drawn, and the column shrinks to 0.
        if (drawLine)
            YMARK_MAX_WIDTH = (int) FontUtil.getFontlength(paintLabel, "" + YMARK_MAX);
        else
            YMARK_MAX_WIDTH = 0;

        //绘制的宽度
        int contentW = (int) (rectChart.right - rectChart.left - YMARK_MAX_WIDTH - textSpace);
        // Scrolling is enabled only when the columns, each barItemSpace apart, need more width
        // than the area to the right of the Y label column.
        touchEnable = allW > contentW;


        //实际的起始坐标，实际是图标绘制的起始点-Y轴图标宽度间隔
        zeroPoint.x = (int) rectChart.left + YMARK_MAX_WIDTH + textSpace;

        //X坐标的实际起始点
        leftStartPointX = (int) zeroPoint.x + barItemSpace;

        //touch事件使用的数据
        if (touchEnable) {//数据溢出【柱状图总长度+间隔】
            // minLeftPointX is the leftmost start X that still keeps the last column inside the
            // chart. With showEnd, the initial offset puts the first column there, so the last
            // column lands at rectChart.right - barItemSpace. For example, 20 columns of 16 px
            // with rectChart.right 300 give allW 320, minLeftPointX -20, and the last column at 16
            // * 19 - 20 = 284.
            minLeftPointX = -allW + (int) rectChart.right;

            //初始显示右侧
            mMoveLen = (showEnd ? (minLeftPointX - leftStartPointX) : 0);


        } else {
            // When all columns fit, the chart stays at offset 0 and XFlingMax becomes 0.
            minLeftPointX = 0;
            mMoveLen = 0;//移动距离
        }

        //fling 的最大距离
        XFlingMax = touchEnable ? leftStartPointX - minLeftPointX : 0;


        LOG("柱状图表宽高：" + getMeasuredWidth() + "*" + getMeasuredHeight()
                + "  图表范围" + rectChart + "   圆点坐标zeroPoint=" + zeroPoint);

        LOG("YMARK_MAX=" + YMARK_MAX + "   YMARK=" + YMARK + "   YMARK_MAX_WIDTH=" + YMARK_MAX_WIDTH);
        LOG("minLeftPointX=" + minLeftPointX + "   mMoveLen=" + mMoveLen + "  leftStartPointX=" + leftStartPointX + "XFlingMax : " + XFlingMax);

    }

    @Override
    public void drawDefult(Canvas canvas) {

        //1.draw yMark
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(lineWidth);
        paint.setColor(defColor);
        for (int i = 0; i <= YMARK_NUM; i++) {
            float sx = zeroPoint.x;
            float sy = zeroPoint.y - YMARK_H * i;
            float stopX = rectChart.right;
            float stopY = sy;

            if (drawLine)
                canvas.drawLine(sx, sy, stopX, stopY, paint);
            //绘制底部的直线
            if (drawBottomLine && 0 == i) {
                canvas.drawLine(sx, sy, stopX, stopY, paint);
            }
        }

        //2.y mark
        if (showYCoordinate)
            canvas.drawLine(zeroPoint.x + lineWidth / 2, zeroPoint.y, zeroPoint.x + lineWidth / 2, getPaddingTop(), paint);

        //3.x mark
        drawXmark(canvas);

    }

    @Override
    public void drawDebug(Canvas canvas) {
        super.drawDebug(canvas);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        paint.setColor(Color.BLACK);

        // The label bounds are outlined only in debug drawing, and only once lableRect is set.
        if (showLable && null != lableRect)
            canvas.drawRect(lableRect, paint);

    }

    @Override
    public void drawChart(Canvas canvas) {

        // Every column's X is barItemSpace * i + leftStart, and leftStart includes the scroll
        // offset mMoveLen, which is 0 or negative.
        int leftStart = leftStartPointX + mMoveLen;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DeviceDensityUtils.dip2px(getContext(), 2));


        // With no data, the method returns before drawYmark, so the Y labels are skipped as well.
        if (ListUtils.isEmpty(dataList)) {
            return;
        }

        boolean isDrawOrigin;

        // The series count comes from the first column, so a series that the first column lacks is
        // never drawn.
        int lineNums = dataList.get(0).size();
        LOG("总共 " + lineNums + "条");

        //逐条绘制折线
        for (int j = 0; j < lineNums; j++) {
            // Each series gets its own Path, and its color comes from its index j, so a given
            // index always gets the same color.
            Path path = new Path();
            ChartBean dataBeanLast = null;

            isDrawOrigin = false;

            paint.setColor(ChartConstant.INSTANCE.getColorForPostion(j));

            for (int i = 0; i < dataList.size(); i++) {

                // A column missing series j ends that series: any open segment is drawn, and the
                // later columns are skipped for it.
                if (j >= dataList.get(i).size()) {
                    LOGE(" j >= dataList.get(i).size() " + j + " >= " + dataList.get(i).size());
                    if (isDrawOrigin) {
                        canvas.drawPath(path, paint);
                    }
                    break;
                }

                ChartBean dataBean = dataList.get(i).get(j);

                float dataNum = dataBean.getNum();
                float lastDataNum;
                if (dataBeanLast == null)
                    lastDataNum = -1;// 表示没有此值存在，无法画线
                else
                    lastDataNum = dataBeanLast.getNum();

                int x = barItemSpace * i + leftStart;
                // isEnd marks the last column, where an open segment must be drawn because no
                // later step would draw it.
                boolean isEnd = (i == dataList.size() - 1);

                // A negative value breaks the line: the open segment is drawn, and the next
                // non-negative value starts a new one, so no line crosses the gap.
                if (dataNum < 0) {// 表示没有此值存在，无法画线
                    if (isDrawOrigin){
                        canvas.drawPath(path, paint);
                    }
                    isDrawOrigin = false;
                    dataBeanLast = null;
                } else if (!isDrawOrigin) {
                    // 设置起点
                    isDrawOrigin = true;

                    // A path with only moveTo draws nothing, so a segment's first point is also
                    // drawn as a single point.
                    if (isEnd) {
                        canvas.drawPoint(x, zeroPoint.y - YMARK_ALL_H * (dataNum / YMARK_MAX), paint);
                    } else {
                        canvas.drawPoint(x, zeroPoint.y - YMARK_ALL_H * (dataNum / YMARK_MAX), paint);
                        path.moveTo(x, zeroPoint.y - YMARK_ALL_H * (dataNum / YMARK_MAX));
                    }

                    dataBeanLast = dataBean;
                } else {
                    // The control point is the previous point itself, so each quadratic piece runs
                    // straight from the previous value to this one. As an example of the Y
                    // mapping, a value of 46 out of a YMARK_MAX of 115, on a 300 px plot, sits 120
                    // px above the X axis.
                    path.quadTo(barItemSpace * (i - 1) + leftStart, zeroPoint.y - YMARK_ALL_H * (lastDataNum / YMARK_MAX), x,
                            zeroPoint.y - YMARK_ALL_H * (dataNum / YMARK_MAX));
                    dataBeanLast = dataBean;

                    // On the last column, the path is drawn with every segment added to it so far.
                    if (isEnd) {
                        canvas.drawPath(path, paint);
                    }
                }

            }

        }

        // drawYmark paints over the left strip, so it has to run after the lines are drawn.
        if (drawLine) {

            //Y轴刻度
            drawYmark(canvas);

        }

    }

    /**
     * Places the X labels with the same X formula as drawChart, so labels scroll with the data and
     * match columns by index.
     */
    private void drawXmark(Canvas canvas) {

        int leftStart = leftStartPointX + mMoveLen;

        if (ListUtils.isEmpty(strList)) {
            return;
        }
        for (int i = 0; i < strList.size(); i++) {
            String str = strList.get(i);

            paintLabel.setTextSize(textSizeCoordinate);
            paintLabel.setColor(textColorCoordinate);

            float tw = FontUtil.getFontlength(paintLabel, str);
            // Each label is centered on its column by shifting it left by half its text width;
            // with XInterval 2, only labels 0, 2, 4 and so on appear.
            if (i % XInterval == 0) {
                canvas.drawText(str, barItemSpace * i + leftStart - tw / 2, zeroPoint.y + textSpace + heightCoordinate,
                        paintLabel);
            }

        }

    }

    private void drawYmark(Canvas canvas) {

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backColor);
        // Filling the left strip with backColor hides the parts of lines that scrolled under the Y
        // label column before the labels are drawn on top.
        canvas.drawRect(new RectF(0, 0, getPaddingLeft() + YMARK_MAX_WIDTH, getMeasuredHeight()), paint);

        paintLabel.setTextSize(textSizeCoordinate);
        paintLabel.setColor(textColorCoordinate);

        for (int i = 0; i <= YMARK_NUM; i++) {


            String textY = "" + (YMARK_MIN + YMARK * i);

            float tw = FontUtil.getFontlength(paintLabel, textY);

            // Labels are right-aligned against the YMARK_MAX_WIDTH column, with the baseline half
            // a heightCoordinate above grid line i and adjusted by the font leading measured in
            // evaluatorByData.
            canvas.drawText(textY, getPaddingLeft() + (YMARK_MAX_WIDTH - tw), zeroPoint.y - YMARK_H * i - heightCoordinate / 2 + leadCoordinate, paintLabel);

        }

    }

    @Override
    protected ValueAnimator initAnim() {
        ValueAnimator anim = null;
        // Without data, no animator is made and null is returned; otherwise the animated value
        // runs from 0 to 1, and evaluatorData stores it in animPro.
        if (dataList.size() > 0) {
            anim = ValueAnimator.ofObject(new AngleEvaluator(), 0.0f, 1.0f);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        return anim;
    }

    @Override
    protected void evaluatorData(ValueAnimator animation) {
        animPro = (Float) animation.getAnimatedValue();
    }

    @Override
    public void onObserFling(float per) {
        LOG("onFling : " + per);
        // per is a fraction of the scroll range: 0 gives offset 0, with the first column at
        // leftStartPointX, and 1 gives minLeftPointX - leftStartPointX, the same offset that
        // showEnd sets.
        mMoveLen = (int)(-(XFlingMax * per));
        invalidate();
    }

    @Override
    protected void evaluatorFling(float value) {
        LOG("fling = " + value);
        // pos is where the first column would start after moving by value. The offset is clamped
        // between minLeftPointX - leftStartPointX and 0, and a running touchAnim is cancelled when
        // the offset hits either end.
        float pos = leftStartPointX + mMoveLen + value;

        if (pos <= minLeftPointX) {
            //处于右侧越过
            mMoveLen = minLeftPointX - leftStartPointX;
            if (null != touchAnim && touchAnim.isRunning())
                touchAnim.cancel();
        } else if (leftStartPointX + mMoveLen + value >= leftStartPointX) {
            //大于左侧
            mMoveLen = 0;
            if (null != touchAnim && touchAnim.isRunning())
                touchAnim.cancel();
        } else
            mMoveLen = (int) (mMoveLen + value);


        // The listener is notified after every step, including clamped ones.
        if (null != chartTableFlingInterface) {
            chartTableFlingInterface.onObserFling(getFlingPer());
        }
    }

    public void setBarColor(int[] barColor) {
        this.barColor = barColor;
    }

    public void setXInterval(int xInterval) {
        XInterval = xInterval;
    }

    /**
     * Turning the base lines off also hides the Y axis line, but turning them back on leaves
     * showYCoordinate unchanged. The width of the Y label column follows drawLine only from the
     * next evaluatorByData run.
     */
    public void setBaseLineAndText(boolean drawLine) {
        this.drawLine = drawLine;
        if (!drawLine)
            setShowYcoordinate(drawLine);

    }

    public void setBottomLine(boolean drawBottomLine) {
        this.drawBottomLine = drawBottomLine;
    }

    public void setShowLable(boolean showLable) {
        this.showLable = showLable;
    }

    public void setShowYcoordinate(boolean showYcoordinate) {
        this.showYCoordinate = showYcoordinate;
    }

    public void setShowNum(boolean showNum) {
        this.showNum = showNum;
    }

    /**
     * Must be at least 1, since evaluatorByData divides by it. Like the other layout setters, it
     * is applied at the next evaluatorByData run, which setData or a size change triggers.
     */
    public void setYMARK_NUM(int yMARK_NUM) {
        YMARK_NUM = yMARK_NUM;
    }

    /**
     * evaluatorByData resets YMARK_MAX to 1 and derives it from the data, so a value set here
     * lasts only until that run.
     */
    public void setYMARK_MAX(int YMARK_MAX) {
        this.YMARK_MAX = YMARK_MAX;
    }

    /**
     * In pixels, this sets both the step between columns and the gap between the Y axis and the
     * first column.
     */
    public void setBarItemSpace(int barItemSpace) {
        this.barItemSpace = barItemSpace;
    }

    public void setTextSizeCoordinate(int textSizeCoordinate) {
        this.textSizeCoordinate = textSizeCoordinate;
    }

    public void setTextColorCoordinate(int textColorCoordinate) {
        this.textColorCoordinate = textColorCoordinate;
    }

    public void setTextSizeTag(int textSizeTag) {
        this.textSizeTag = textSizeTag;
    }

    public void setTextColorTag(int textColorTag) {
        this.textColorTag = textColorTag;
    }

    public void setTextSpace(int textSpace) {
        this.textSpace = textSpace;
    }

    public void setTextLableSpace(int textLableSpace) {
        this.textLableSpace = textLableSpace;
    }

    public void setLableItemSpace(int lableItemSpace) {
        this.lableItemSpace = lableItemSpace;
    }

    public void setLableTopSpace(int lableTopSpace) {
        this.lableTopSpace = lableTopSpace;
    }

    //--------------- Data Set ---------------

    public void setData(List<List<ChartBean>> dataList, List<String> strXList) {

        // Both lists are cleared and then refilled, so null arguments leave the chart empty.
        // addAll copies the outer list's elements, while the inner column lists stay shared with
        // the caller.
        strList.clear();
        this.dataList.clear();


        if (dataList != null)
            this.dataList.addAll(dataList);
        if (strXList != null)
            strList.addAll(strXList);

        // Before rectChart exists no layout is possible, and the first onSizeChanged lays out the
        // data instead.
        if (null != rectChart) {
            evaluatorByData();

            startDraw = false;
            invalidate();
        }
    }
}
