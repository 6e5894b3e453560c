/*
 * Draws a scrollable data table: a header row of column titles from titleList, one striped row per
 * TableBean filled with its values, and a frozen left column showing each row's title with an
 * optional colored marker. evaluatorByData turns the current data and view size into layout values
 * (row height, left column width, column step, scroll limits) and must run before drawing;
 * onSizeChanged and setData both call it. drawDefult paints the striped background, then drawChart
 * draws headers and cells shifted by mMoveLen and repaints the left column over them.
 * evaluatorFling and onObserFling keep mMoveLen within minLeftPointX minus leftStartPointX and 0.
 */
package com.solsavel.wisdomcity.view.charts.airquality;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.view.charts.BaseChart;
import com.solsavel.wisdomcity.view.charts.airquality.bean.TableBean;
import com.solsavel.wisdomcity.view.charts.constant.ChartConstant;
import com.solsavel.wisdomcity.view.charts.utils.FontUtil;

import belvedor.libztframework.utils.DeviceDensityUtils;
import belvedor.libztframework.utils.file.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 表格图标控件
 */
public class TableChartView extends BaseChart {

    public TableChartView(Context context) {
        this(context, null);
    }

    public TableChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Header text for the top-left cell; its width also counts toward the left column width.
     */
    private String tableTitle = "条目";
    private List<TableBean> dataList;
    private List<String> titleList;

    /**
     * Smallest x the content origin may reach when scrolled fully left; mMoveLen never goes below
     * minLeftPointX minus leftStartPointX.
     */
    private int minLeftPointX;
    /**
     * Content origin x with no scroll, equal to the right edge of the left column.
     */
    private int leftStartPointX;


    @Override
    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Only the X touch event type is selected, matching the horizontal scrolling handled in
        // evaluatorFling.
        touchEventType = TOUCH_EVENT_TYPE.EVENT_X;
        dataList = new ArrayList<>();
        titleList = new ArrayList<>();
    }

    public void setBottomLine(boolean drawBottomLine) {
        this.drawBottomLine = drawBottomLine;
    }


    /**
     * Side of the square color marker drawn before each row title; labelPointMargin is the gap
     * between marker and text, and both add to the left column width.
     */
    private float rectLabelPointSize = DeviceDensityUtils.dip2px(getContext(), 4);
    private float labelPointMargin = DeviceDensityUtils.dip2px(getContext(), 6);

    /**
     * When true and the table is wider than the chart, layout starts scrolled to the last column.
     */
    private boolean showEnd = true;

    public void setShowEnd(boolean showEnd) {
        this.showEnd = showEnd;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Layout depends on rectChart and the measured height, so it is recomputed on every size
        // change.
        evaluatorByData();
        postInvalidate();
    }


    /////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////
    //////////////////                               ////////////////////
    //////////////////    绘制处理                     ////////////////////
    //////////////////                               ////////////////////
    /////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////


    private int YMARK_NUM = 5;
    /**
     * Row height: YMARK_ALL_H, the height below the title bar, divided by the row count.
     */
    private int YMARK_H;
    private int YMARK_ALL_H;
    private float YMARK_MAX_WIDTH;
    /**
     * Longest row title, used to size the left column; reset to its default on each layout pass.
     */
    private String YMARK_MAX = "区县";

    /**
     * Width reserved for one cell's text, measured from a fixed sample string in evaluatorByData.
     */
    private float contentItemWidth;


    private int textSizeTag = (int) getResources().getDimension(R.dimen.text_size_xtiny);
    private int textSizeCoordinate = (int) getResources().getDimension(R.dimen.text_size_xtiny);


    private float YMarkItemPaddingLR = DeviceDensityUtils.dip2px(getContext(), 13);
    private float titleBarHeight = DeviceDensityUtils.dip2px(getContext(), 36);

    /**
     * 数据之间的空隙
     */
    private int contentItemSpace = DeviceDensityUtils.dip2px(getContext(), 26);

    private int rectRoundRadius = DeviceDensityUtils.dip2px(getContext(), 5);

    /**
     * Origin of the content area: x is the left column's right edge, y is the bottom inside
     * padding.
     */
    private PointF zeroPoint = new PointF();


    private void evaluatorByData() {

        // The second call wins, so textSizeTag is the size used to measure and draw every label.
        paintLabel.setTextSize(textSizeCoordinate);
        paintLabel.setTextSize(textSizeTag);


        zeroPoint.y = getMeasuredHeight() - getPaddingBottom();

        YMARK_MAX = "区县";
        // Picks the longest title by character count, not by measured width.
        for (TableBean bean : dataList) {
            YMARK_MAX = bean.getTitle().length() > YMARK_MAX.length()
                    ? bean.getTitle() : YMARK_MAX;
        }

        // Row count follows the data, replacing any value set through setYMARK_NUM.
        YMARK_NUM = dataList.size();
        // Example: measured height 400, top and bottom padding 10 each, title bar 36 gives
        // YMARK_ALL_H 344; with 4 rows YMARK_H is 86.
        YMARK_H = (int) ((float) (YMARK_ALL_H = (int) (zeroPoint.y - getPaddingTop() - titleBarHeight)) / YMARK_NUM);


        float tableNameLen = FontUtil.getFontlength(paintLabel, tableTitle);
        float yMarkMaxLen = FontUtil.getFontlength(paintLabel, YMARK_MAX);

        float labelSize = labelPointMargin + rectLabelPointSize;

        contentItemWidth = FontUtil.getFontlength(paintLabel, "00:00");//todo 最大文字内容，决定数据的可写范围；也可自己设置

        // The wider of header and longest row title, plus marker, gap and padding on both sides.
        YMARK_MAX_WIDTH = Math.max(tableNameLen, yMarkMaxLen) + labelSize + YMarkItemPaddingLR * 2;


        float itemStep = contentItemSpace + contentItemWidth;
        // Example: YMARK_MAX_WIDTH 100, step 80 and 5 columns give allW 420; with rectChart from 0
        // to 300, contentW is 200, so scrolling is enabled.
        int allW = (int) (itemStep * ((titleList == null ? 0 : titleList.size()) - 1) + YMARK_MAX_WIDTH);
        int contentW = (int) (rectChart.right - rectChart.left - YMARK_MAX_WIDTH);



        touchEnable = allW > contentW;
        ///////////////////////////////////////////////////////////////////////////
        zeroPoint.x = (int) rectChart.left + YMARK_MAX_WIDTH;//开始坐标

        leftStartPointX = (int) zeroPoint.x;
        if (touchEnable) {

            // In the example minLeftPointX is 300 - 420 = -120 and, with showEnd, mMoveLen starts
            // at -120 - 100 = -220.
            minLeftPointX = -allW + (int) rectChart.right;//坐标轴的最小移动位置=本坐标的原点坐标-移动

            mMoveLen = showEnd ? minLeftPointX - leftStartPointX : 0;//默认移动位置
        } else {
            minLeftPointX = 0;

            mMoveLen = 0;
        }


        // Full scroll range, 100 - (-120) = 220 in the example, which onObserFling scales by a
        // fraction.
        XFlingMax = touchEnable ? leftStartPointX - minLeftPointX : 0;

        LOG("allW = " + allW + "; contentW = " + contentW);
        LOG("画布宽高：" + getMeasuredWidth() + "*" + getMeasuredHeight() + "  图表范围" + rectChart + "   圆点坐标zeroPoint=" + zeroPoint);

        LOG("YMARK_MAX=" + YMARK_MAX + "   YMARK_MAX_WIDTH=" + YMARK_MAX_WIDTH);
        LOG("minLeftPointX=" + minLeftPointX + "   mMoveLen=" + mMoveLen + "  leftStartPointX="+leftStartPointX+"" +
                "XFlingLength : " + XFlingMax);

    }


    @Override
    public void drawDefult(Canvas canvas) {


        paint.setStyle(Paint.Style.FILL);

        // Header background color; bgColor2 fills odd rows while even rows are white.
        int bgColor = 0xfff0f0f3;
        int bgColor2 = 0xfffafafb;

        paint.setColor(bgColor);

        //标题栏
        RectF rectF = new RectF(0, 0, rectChart.right, (int) titleBarHeight);
        // The header is a rounded rect; the next fill squares off its bottom corners by covering
        // the last radius of its height.
        canvas.drawRoundRect(rectF, rectRoundRadius, rectRoundRadius, paint);

        //补齐
        rectF = new RectF(0, titleBarHeight - rectRoundRadius, rectChart.right, (int) titleBarHeight);
        canvas.drawRect(rectF, paint);


        float top;
        float bottom;
        // Rows stripe downward from the title bar, each YMARK_H tall, across the full chart width.
        for (int p = 0; p < YMARK_NUM; p++) {
            paint.setColor((p % 2 == 0) ? 0xffffffff : bgColor2);

            top = titleBarHeight + p * YMARK_H;

            bottom = top + YMARK_H;

            rectF = new RectF(0, top, rectChart.right, bottom);

            canvas.drawRect(rectF, paint);
        }


    }

    @Override
    public void drawDebug(Canvas canvas) {
        super.drawDebug(canvas);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        paint.setColor(0xff000000);
    }

    @Override
    public void drawChart(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DeviceDensityUtils.dip2px(getContext(), 2));

        // Without rows, no headers, cells or left column are drawn.
        if (ListUtils.isEmpty(dataList)) return;

        drawTitle(canvas);

        drawContent(canvas);

        // Drawn last so the left column covers header and cell text that has scrolled beneath it.
        drawYMark(canvas);

    }

    /**
     * 绘制Title
     *
     * @param canvas
     */
    private void drawTitle(Canvas canvas) {

        // Starts at the left column width plus the scroll offset, so a negative mMoveLen shifts
        // columns left.
        float x = YMARK_MAX_WIDTH + mMoveLen;
        float fontH = FontUtil.getFontHeight(paintLabel);

        // Baseline that roughly centers the text vertically in the title bar.
        float y = (titleBarHeight + fontH) / 2;


        String text;
        for (int p = 0; p < titleList.size(); p++) {
            text = titleList.get(p);

            // Simplifies to x + p * (contentItemSpace + contentItemWidth) + contentItemWidth / 2,
            // half a cell into column p.
            float newx = x + contentItemSpace * p + (contentItemWidth * (p + 1) - contentItemWidth / 2);//todo:  预设框是2个宽度，文字在中间

            canvas.drawText(text, newx, y, paintLabel);
        }


    }

    /**
     * 绘制内容
     *
     * @param canvas
     */
    private void drawContent(Canvas canvas) {
        float fontH = FontUtil.getFontHeight(paintLabel);
        float textBox = YMARK_MAX_WIDTH / 2;


        float y;
        for (int p = 0; p < dataList.size(); p++) {
            // Baseline of row p, centered in its YMARK_H band below the title bar.
            y = titleBarHeight + (YMARK_H + fontH) / 2 + p * YMARK_H;

            float x = YMARK_MAX_WIDTH + mMoveLen;

            for (int i = 0; i < dataList.get(p).getDataList().size(); i++) {
                String text = dataList.get(p).getDataList().get(i).getNum();
                float textLen = FontUtil.getFontlength(paintLabel, text);
                // Centers the text on the right edge of slot i, x + i * step + contentItemWidth;
                // e.g. width 40, space 26, textLen 20 and i 1 give x + 96.
                float newx = x + contentItemSpace * i + (contentItemWidth * (i + 1) - textLen / 2);//todo:  预设框是2个宽度，文字在中间

                canvas.drawText(text, newx, y, paintLabel);
            }
        }
    }


    /**
     * 绘制Y坐标轴刻度及网格
     *
     * @param canvas
     */
    private void drawYMark(Canvas canvas) {

        float fontH = FontUtil.getFontHeight(paintLabel);
        float textBox = YMARK_MAX_WIDTH / 2;

        float top;
        float bottom;
        RectF rectF;


        paint.setStyle(Paint.Style.FILL);


        int bgColor = 0xfff0f0f3;
        int bgColor2 = 0xfffafafb;
        // Repaints header and row stripes for the left column only, hiding content text drawn
        // under it.
        paint.setColor(bgColor);

        //标题栏
        rectF = new RectF(0, 0, YMARK_MAX_WIDTH, (int) titleBarHeight);
        canvas.drawRoundRect(rectF, rectRoundRadius, rectRoundRadius, paint);
        //补齐
        rectF = new RectF(0, titleBarHeight - rectRoundRadius, YMARK_MAX_WIDTH, (int) titleBarHeight);
        canvas.drawRect(rectF, paint);

        for (int p = 0; p < YMARK_NUM; p++) {
            paint.setColor((p % 2 == 0) ? 0xffffffff : bgColor2);

            top = titleBarHeight + p * YMARK_H;
            bottom = top + YMARK_H;

            rectF = new RectF(0, top, YMARK_MAX_WIDTH, bottom);

            canvas.drawRect(rectF, paint);

        }


        float y;

        String text;

        y = (titleBarHeight + fontH) / 2;
        text = tableTitle;
        // Text starts after padding, marker and gap, lining up with the row titles below.
        canvas.drawText(text, YMarkItemPaddingLR + rectLabelPointSize + labelPointMargin, y, paintLabel);

        for (int p = 0; p < dataList.size(); p++) {
            y = titleBarHeight + (YMARK_H + fontH) / 2 + p * YMARK_H;

            text = dataList.get(p).getTitle();


            canvas.drawText(text, YMarkItemPaddingLR + rectLabelPointSize + labelPointMargin, y, paintLabel);


            if (isDrawLabel) {//绘制图例标题

                //todo 绘制矩形代表颜色
                paintEffect.setColor(ChartConstant.INSTANCE.getColorForPostion(p));

                float left = YMarkItemPaddingLR;
                // Marker top sits at the row's vertical middle; YMARK_H >> 1 is half the row
                // height.
                float tops = titleBarHeight + p * YMARK_H + (YMARK_H >> 1);


                RectF rectFPointLine = new RectF(left, tops, left + rectLabelPointSize, tops + rectLabelPointSize);
                canvas.drawRect(rectFPointLine, paintEffect);
            }
        }


    }

    @Override
    protected ValueAnimator initAnim() {
        // No animator is created, and evaluatorData does nothing.
        return null;
    }


    @Override
    protected void evaluatorData(ValueAnimator animation) {
    }

    @Override
    protected void evaluatorFling(float fling) {
        LOG("fling = " + fling);
        // Moving past minLeftPointX pins the offset to the last column and stops any running touch
        // animation.
        if (leftStartPointX + mMoveLen + fling <= minLeftPointX) {
            mMoveLen = minLeftPointX - leftStartPointX;

            if (null != touchAnim && touchAnim.isRunning()) {
                touchAnim.cancel();
            }

            LOG("最右侧 ");

        } else if (leftStartPointX + mMoveLen + fling >= leftStartPointX) {
            // Moving past the start position pins the offset to 0, the first column, and stops the
            // animation likewise.
            mMoveLen = 0;

            if (null != touchAnim && touchAnim.isRunning()) {
                touchAnim.cancel();
            }

            LOG("最左侧");
        } else {
            // Inside the range the fling distance is simply added.
            mMoveLen += fling;
        }

        if(null != chartTableFlingInterface) {
            // Reports the new position, as computed by getFlingPer, to the registered listener.
            chartTableFlingInterface.onObserFling(getFlingPer());
        }
    }

    /**
     * 根据滑动进度设置表格的偏移
     *
     * @param fling 滑动进度
     */
    @Override
    public void onObserFling(float fling) {
        LOG("onFling : " + fling);
        // Maps a fraction to an offset: 0 shows the first column, 1 the last; with XFlingMax 220,
        // 0.5 gives -110.
        mMoveLen = (int) -(XFlingMax * fling);


        invalidate();
    }



    public void setTableTitle(String tableTitle) {
        this.tableTitle = tableTitle;
    }

    /**
     * Overwritten by the row count on the next evaluatorByData pass.
     */
    public void setYMARK_NUM(int YMARK_NUM) {
        this.YMARK_NUM = YMARK_NUM;
    }

    /**
     * Takes dp; like the other setters, it takes effect only on the next evaluatorByData pass,
     * from setData or a size change.
     */
    public void setContentItemSpace(float contentItemSpaceT) {
        this.contentItemSpace = DeviceDensityUtils.dip2px(getContext(), contentItemSpaceT);
    }

    public void setTitleBarHeight(float titleBarHeightT) {
        this.titleBarHeight = DeviceDensityUtils.dip2px(getContext(), titleBarHeightT);
    }

    public void setTextSizeTag(int textSizeTag) {
        this.textSizeTag = textSizeTag;
    }

    public void setData(List<TableBean> dataList, List<String> strXList) {
        // Either list empty leaves the previous data in place.
        if (ListUtils.isEmpty(dataList) || ListUtils.isEmpty(strXList)) {
            LOGE("data is null!");
            return;
        }

        // The view's own lists are cleared and refilled, so the caller's list objects are not
        // kept.
        this.dataList.clear();
        titleList.clear();

        if (null != dataList)
            this.dataList.addAll(dataList);

        if (null != strXList)
            titleList.addAll(strXList);

        // Before rectChart exists, layout is left to onSizeChanged.
        if (null == rectChart) return;


        evaluatorByData();
        startDraw = false;
        invalidate();
    }
}
