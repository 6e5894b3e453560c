/*
 * Draws a segmented progress bar: the chart area from BaseChart is split into itemNum cells with
 * gaps, and the first pbNum cells take the filled color while the rest take the empty color.
 * evaluatorByData computes the layout values whenever the view is resized or bindData supplies new
 * counts, and drawChart reads those values on each draw. When pbNum reaches itemNum, the cells are
 * replaced by one rounded bar across the whole width. Only the outer ends of the segmented bar get
 * rounded corners; middle cells are plain rectangles.
 */
package com.solsavel.wisdomcity.view.progressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.solsavel.wisdomcity.view.charts.BaseChart;

import belvedor.libztframework.utils.DeviceDensityUtils;

public class PollutantPBView extends BaseChart {


    public PollutantPBView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public PollutantPBView(Context context) {
        this(context, null);
    }

    public PollutantPBView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Selects the base chart's X-axis touch event type.
        touchEventType = TOUCH_EVENT_TYPE.EVENT_X;

    }

    /*设置橱窗数量与值*/
    private int itemNum = 4;
    /**
     * Number of filled cells. Any value at or above itemNum switches drawChart to a single full
     * bar, and 0 or less leaves every cell in the empty color.
     */
    private int pbNum = 0;
    /*设置橱窗之前间距占比*/
    private float itemIntRatio = 0.15f;
    /*每一项之间间隔*/
    private int xMarkItemSpace = DeviceDensityUtils.dip2px(getContext(), 2);

    /*第一个橱窗的起始点X轴*/
    private int leftStartPointX;
    /*每个item 的宽度*/
    private float itemWidth;
    /*柱子圆角*/
    private int rectRoundRadius = DeviceDensityUtils.dip2px(getContext(), 8);

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cell widths depend on rectChart, so they are recomputed here for the new size and the
        // view is redrawn.
        evaluatorByData();

        postInvalidate();


    }

    /**
     * Splits the chart width into itemNum slots and uses itemIntRatio of one slot as the gap.
     * Example: width 400 with 4 items gives slot 100 (integer division), gap 15, 400 - 60 = 340
     * for cells, so each cell is 85. An itemNum of 0 is split like 1.
     * This overwrites any gap set by setBarItemSpace.
     */
    private void evaluatorByData() {
        leftStartPointX = (int) rectChart.left;
        int contentW = (int) (rectChart.right - rectChart.left);

        float dataWidth = contentW / Math.max(itemNum, 1);
        xMarkItemSpace = (int) (itemIntRatio * dataWidth);
        // A gap is subtracted for every item although only itemNum - 1 lie between cells.
        // drawChart shifts the first cell in by half a gap, so the spare space splits between the
        // two ends: with width 400 and 4 items, cells run from 7 to 392.
        float sumItemWidth = contentW - (xMarkItemSpace) * itemNum;
        itemWidth = sumItemWidth / itemNum;


        LOG("rectChart : " + rectChart +
                "\n leftStartPointX : " + leftStartPointX +
                "\n itemNum : " + itemNum +
                "\n sumItemWidth : " + sumItemWidth +
                "\n contentW : " + contentW +
                "\n dataWidth : " + dataWidth +
                "\n itemWidth : " + itemWidth +
                "\n xMarkItemSpace : " + xMarkItemSpace);
    }

    @Override
    public void drawDefult(Canvas canvas) {
        // Only prepares the paint with the default color; nothing is drawn here.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(lineWidth);
        paint.setColor(defColor);
    }

    @Override
    public void drawDebug(Canvas canvas) {
        // After the base debug drawing, the paint is left set to a black stroke.
        super.drawDebug(canvas);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        paint.setColor(Color.BLACK);
    }

    /*绘制颜色list*/
    private int[] barColor = new int[]{0x33FFD470, 0x80EE663F};

    @Override
    public void drawChart(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backColor);
        // Half a gap in from the left edge; the integer division drops an odd pixel, so a gap of
        // 15 starts at left + 7.
        float xStart = leftStartPointX + xMarkItemSpace / 2;
        float y = rectChart.bottom;

        if (pbNum >= itemNum) {
            paint.setColor(barColor[1]);
            // One rounded bar from xStart to half a gap before the right edge, spanning the full
            // height.
            RectF rectF = new RectF(xStart, 0, rectChart.right - xMarkItemSpace / 2, y);
            canvas.drawRoundRect(rectF, rectRoundRadius, rectRoundRadius, paint);
        } else {
            /*绘制橱窗*/

            for (int index = 1; index <= itemNum; index++) {
                // Cell n starts n - 1 steps of (gap + cell width) after xStart. With gap 15, width
                // 85 and xStart 7, cell 2 spans 107 to 192.
                float startX = xStart + (xMarkItemSpace + itemWidth) * (index - 1);
                float endX = startX + itemWidth;


                /*绘制颜色*/
                if (pbNum >= index) {
                    paint.setColor(barColor[1]);
                } else {
                    paint.setColor(barColor[0]);
                }

                // The first cell is drawn rounded, then the part right of rectRoundRadius is
                // painted over in backColor and again in the cell color, which leaves only its
                // left corners rounded.
                if (1 == index) {
                    RectF rectF = new RectF(startX, 0, endX, y);

                    canvas.drawRoundRect(rectF, rectRoundRadius, rectRoundRadius, paint);
                    int lastColor = paint.getColor();
                    paint.setColor(backColor);
                    RectF rectFItem = new RectF(rectRoundRadius + startX, 0, endX, y);
                    canvas.drawRect(rectFItem, paint);
                    paint.setColor(lastColor);
                    rectFItem = new RectF(rectRoundRadius + startX, 0, endX, y);
                    canvas.drawRect(rectFItem, paint);
                } else if (itemNum == index) {
                    RectF rectF = new RectF(startX, 0, endX, y);
                    canvas.drawRoundRect(rectF, rectRoundRadius, rectRoundRadius, paint);

                    int lastColor = paint.getColor();
                    paint.setColor(backColor);
                    RectF rectFItem = new RectF(startX, 0, endX - rectRoundRadius, y);
                    canvas.drawRect(rectFItem, paint);
                    paint.setColor(lastColor);
                    rectFItem = new RectF(startX, 0, endX - rectRoundRadius, y);
                    canvas.drawRect(rectFItem, paint);
                } else {
                    RectF rectF = new RectF(startX, 0, endX, y);
                    canvas.drawRect(rectF, paint);
                }
            }
        }
    }

    @Override
    protected ValueAnimator initAnim() {
        return null;
    }

    @Override
    protected void evaluatorData(ValueAnimator animation) {

    }

    @Override
    public void onObserFling(float flingPercentage) {
        /*移动画笔临时移动偏移量*/
        mMoveLen = (int) (-XFlingMax * flingPercentage);
        invalidate();
    }

    @Override
    protected void evaluatorFling(float fling) {

    }

    /*设置进度条不同颜色*/
    public void setBarColor(int[] barColor) {
        this.barColor = barColor;
    }


    /*设置进度条之间间隔*/
    public void setBarItemSpace(int barItemSpace) {
        this.xMarkItemSpace = barItemSpace;
    }


    /**
     * Stores the counts. Once rectChart exists, it also clears the loading flag, recomputes the
     * layout and redraws. Before that, only the counts are kept, and onSizeChanged applies them
     * later.
     */
    public void bindData(int itemNum, int pbNum) {
        this.itemNum = itemNum;
        this.pbNum = pbNum;
        if (null != rectChart) {
            isLoading = false;


            evaluatorByData();

            invalidate();
        }

    }
}
