/*
 * Draws a pie chart legend: items wrap into rows across the view width, each one a small rounded
 * colour square followed by its name, and the rows scroll vertically when they don't fit. setData
 * and onMeasure both run evaluatorLable, which calls evaluatorHeight to split dataList into
 * formatList rows and then works out the starting top and the scroll bound minTopPointY. drawChart
 * walks formatList and shifts every row by the inherited offset mMoveLen. evaluatorFling clamps
 * that offset, and dispatchTouchEvent1 uses it to decide when the parent may take over the
 * gesture.
 */
package com.solsavel.wisdomcity.view.charts.piechart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.view.charts.BaseChart;
import com.solsavel.wisdomcity.view.charts.piechart.bean.PieChartBean;
import com.solsavel.wisdomcity.view.charts.utils.FontUtil;

import belvedor.libztframework.utils.DeviceDensityUtils;
import belvedor.libztframework.utils.LayoutUtil;
import belvedor.libztframework.utils.file.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class PieChartLableHorView extends BaseChart {

    protected RectF rectLable; // 标签 范围区域

    private List<PieChartBean> dataList; // 数据 集合

    private boolean showZeroPart = false; // 是否显示 0 数据项 ，默认不显示

    private int rectW = DeviceDensityUtils.dip2px(getContext(), 6); // 矩阵 宽度 DP
    private int rectH = DeviceDensityUtils.dip2px(getContext(), 6); // 矩阵 高度 DP
    private int rectRaidus = DeviceDensityUtils.dip2px(getContext(), 1); // 矩阵 圆角 DP
    private int rectSpaceVer = DeviceDensityUtils.dip2px(getContext(), 8); // 矩阵 垂直间隔 DP
    private int rectSpaceHor = DeviceDensityUtils.dip2px(getContext(), 8); // 矩阵 水平 间隔 DP


    private int textSize = (int) getResources().getDimension(R.dimen.text_size_xtiny); // 文本大小
    private int textColor = 0xFF353535; // 文本颜色

    private int maxWidth; // 最大宽度
    private int oneLableHeight; // 单个文本高度
    private int top; // top 坐标
    /**
     * Zero when the rows fit the view; otherwise the full content height passed on to LayoutUtil.
     */
    int dynamicHeight; // 动态 高度
    /**
     * Lowest allowed value of top + mMoveLen, reached when the last row sits rectSpaceVer above
     * the bottom edge; zero when no scrolling is needed.
     */
    private int minTopPointY; // 最小的 top 坐标

    /**
     * Each entry is an {r, g, b} triple picked cyclically by drawChart, so it must be set and
     * non-empty before the first draw.
     */
    private int[][] arrColorRgb;

    public PieChartLableHorView(Context context) {
        super(context, null);
    }

    public PieChartLableHorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public PieChartLableHorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TAG = getClass().getSimpleName();
        // Scrolling for this legend is vertical, so only Y movement drives mMoveLen.
        touchEventType = TOUCH_EVENT_TYPE.EVENT_Y;
        dataList = new ArrayList<>();
        setClickable(true);
    }


    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }


    public void setArrColorRgb(int[][] arrColorRgb) {
        this.arrColorRgb = arrColorRgb;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        centerPoint = new PointF(widthSize / 2, heightSize / 2);
        rectLable = new RectF(0, 0, widthSize, heightSize);

        // The measured size is set before evaluatorLable runs, because that method reads
        // getMeasuredHeight() and maxWidth.
        setMeasuredDimension(widthSize, heightSize);
        maxWidth = widthSize;
        LOG("maxWidth : " + maxWidth + " ； heightSize : " + heightSize + " ; centerPoint : " + centerPoint + " ; rectLable : " + rectLable);
        evaluatorLable(); // 计算 label 位置 信息
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        LOG("onSizeChanged  w,: " + w + " ； h : " + h + " ; oldw : " + oldw + " ; oldh : " + oldh);

    }

    @Override
    public void dispatchTouchEvent1(MotionEvent event) {

        // Positive when the finger moves down since the last recorded point, negative when it
        // moves up.
        int move = (int) (event.getY() - lastTouchPoint.y);

        // At the bottom bound, an upward drag can't scroll further, so the parent is allowed to
        // intercept it; a downward drag stays here.
        if (top + mMoveLen <= minTopPointY) {// 已经 划到底了
            if (move < 0) {
                LOG("已经到最下面了，还往上滑，不行");
                getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                getParent().requestDisallowInterceptTouchEvent(true);
            }

        } else if (top + mMoveLen >= rectSpaceVer) {  // 已经 划到 头了
            if (move > 0) {
                LOG("已经划到头了，还往下滑，不行");
                getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else {
            // Between the bounds this view keeps the whole gesture so the legend scrolls.
            getParent().requestDisallowInterceptTouchEvent(true);
            LOG("正常请求事件");
        }
    }


    @Override
    protected void evaluatorFling(float fling) {
        // fling
        if (top + mMoveLen + fling <= minTopPointY) {// 已经 划到底了
            // Puts top + mMoveLen exactly on minTopPointY, because top equals rectSpaceVer
            // whenever content overflows; e.g. minTopPointY -308 and rectSpaceVer 8 give mMoveLen
            // -316.
            mMoveLen = minTopPointY - rectSpaceVer;

        } else if (top + mMoveLen + fling >= rectSpaceVer) {  // 已经 划到 头了
            // Zero offset puts the first row back at its resting top.
            mMoveLen = 0;
        } else {
            mMoveLen += fling;
        }
    }


    public void setData(List<PieChartBean> dataList) {
        this.dataList.clear();
        if (dataList != null) this.dataList.addAll(dataList);
        evaluatorLable(); // 计算 label 位置 信息
        // Clears BaseChart's startDraw flag after the data and layout have been replaced.
        startDraw = false; // 暂停绘图
    }

    @Override
    protected void evaluatorData(ValueAnimator animation) {

    }

    @Override
    protected ValueAnimator initAnim() {
        return null;
    }


    /**
     * Rows produced by evaluatorHeight; each inner list holds the items drawn on one line.
     */
    List<List<PieChartBean>> formatList = new ArrayList<>();

    private void evaluatorLable() {
        // Default top margin for the scrolling case; it is replaced by a centred value when the
        // content fits.
        top = rectSpaceVer;


        paintLabel.setTextSize(textSize);
        oneLableHeight = (int) FontUtil.getFontHeight(paintLabel);

        int lableL = (int) FontUtil.getFontLeading(paintLabel);
        // A row is never shorter than the colour square.
        oneLableHeight = oneLableHeight <= rectH ? rectH : oneLableHeight;

        // Total content height is the row count times one row height, spacing and the font leading
        // value combined.
        int allHeight = evaluatorHeight() * (oneLableHeight + rectSpaceVer + lableL);

        int contentH = getMeasuredHeight() - rectSpaceVer * 2;


        if (allHeight > contentH) {
            LOG(" 超出总高度了 newHeight : " + allHeight);
            dynamicHeight = allHeight; // 高度 不够
            // E.g. view height 200, allHeight 500, rectSpaceVer 8 gives -308, so the last row can
            // scroll up to end 8 px above the bottom.
            minTopPointY = -allHeight - rectSpaceVer + getMeasuredHeight(); // 底部 边界
            LOG(" 边界" + minTopPointY);

        } else {
            // Content fits, so it is centred vertically and scrolling is pinned by minTopPointY 0.
            top = (getMeasuredHeight() - allHeight) / 2;
            dynamicHeight = 0;
            minTopPointY = 0;
            LOG("高度足够");
        }
        LOG(" ; allHeight : " + allHeight + " oneLableHeight ： " + oneLableHeight + " ; top : " + top + " ; allHeight : " + allHeight + " ; contentH : " + contentH + " ; maxWidth" + maxWidth);

        if (dynamicHeight > 0) {
            LOG("动态调整高度 : " + dynamicHeight + " maxWidth : " + maxWidth);
            LayoutUtil.getInstance().drawView(this, -1, dynamicHeight);
        } else {
            LOG("不需要动态调整高度： " + dynamicHeight);
        }
    }

    // 按可用宽度把数据分行，返回行数
    private int evaluatorHeight() {

        // No data still counts as one line, so the height calculation never multiplies by zero.
        if (ListUtils.isEmpty(dataList)) return 1;

        int lines = 1;

        // The running row width starts with the left margin before the first square.
        int itemSingleLineWidth = rectSpaceHor;

        formatList.clear();
        float itemWidth = 0;
        PieChartBean item;
        List<PieChartBean> items = new ArrayList();
        for (int i = 0; i < dataList.size(); i++) {
            item = dataList.get(i);
            float textW = FontUtil.getFontlength(paintLabel, item.getName());
            // An item needs a gap, its square, its text and a trailing gap.
            itemWidth = rectSpaceHor + textW + rectW + rectSpaceHor;
            // E.g. maxWidth 300, gaps 8, square 6, three 100-px names: each item is 122 wide, the
            // row runs 8, 130, 252, and the third (374) wraps to a new row.
            if ((itemSingleLineWidth + itemWidth) > maxWidth) {
                formatList.add(items);
                ++lines;
                // The new row starts with the left margin plus the item that caused the wrap.
                itemSingleLineWidth = (int) (rectSpaceHor + itemWidth);
                items = new ArrayList<>();
                items.clear();
                items.add(item);
                // The final row is only added when the last item is reached, on either branch.
                if (i == dataList.size() - 1) formatList.add(items);
            } else {
                itemSingleLineWidth += itemWidth;
                items.add(item);
                if (i == dataList.size() - 1) formatList.add(items);
            }
        }

        LOG("lines : " + lines + "  dataList.size() : " + dataList.size() + "  formatList.size() : " + formatList.size() + " \n dataList : " + dataList + " \n formatList : " + formatList);

        return lines;
    }

    @Override
    public void drawDefult(Canvas canvas) {
    }

    @Override
    public void drawDebug(Canvas canvas) {
        super.drawDebug(canvas);
    }

    @Override
    public void drawChart(Canvas canvas) {
        // Scroll offset applied to every row this frame.
        int topY = top + mMoveLen;


        // 文本内容 ，目前只显示 标签 文本
        paintLabel.setTextSize(textSize);
        int lableH = (int) FontUtil.getFontHeight(paintLabel);
        int lableL = (int) FontUtil.getFontLeading(paintLabel);
        paint.setStyle(Paint.Style.FILL);

        int firstRectTop = (oneLableHeight - rectH) / 2 + topY;
        PieChartBean itemBean;
        List<PieChartBean> itemBeans;
        // Colour index counts drawn items across all rows, so colours keep cycling from row to
        // row.
        int index = -1;

        int rectTop = 0;
        int textTop = 0;

        float textW;
        int left = rectSpaceHor;
        for (int i = 0; i < formatList.size(); i++) {
            itemBeans = formatList.get(i);

            // 计算 矩阵 top 值
            rectTop = (oneLableHeight - rectH) / 2 + topY + (oneLableHeight + rectSpaceVer) * (i);
            // Text baseline for the row, centred within oneLableHeight and pushed down by the
            // leading value; rows step by oneLableHeight + rectSpaceVer.
            textTop = (oneLableHeight - lableH) / 2 + topY + (lableL) + (oneLableHeight + rectSpaceVer) * (i);
            left = rectSpaceHor;

            // A row can be empty when the first item alone is wider than maxWidth, since
            // evaluatorHeight then adds the still-empty row before it.
            if (ListUtils.isEmpty(itemBeans)) {
                LOGE("当前 itemBeans == null");
                continue;
            }

            for (int j = 0; j < itemBeans.size(); j++) {
                itemBean = itemBeans.get(j);
                // Hidden zero items don't advance index, so the visible items keep consecutive
                // colours.
                if (itemBean.getNum() == 0 && !showZeroPart) continue;  // 手动排除 0 部分
                ++index;   // 颜色 index ， +1
                // The square and the label both take the cycled colour; the label is recoloured
                // below if textColor is non-zero.
                paint.setARGB(255, arrColorRgb[index % arrColorRgb.length][0], arrColorRgb[index % arrColorRgb.length][1], arrColorRgb[index % arrColorRgb.length][2]);
                paintLabel.setARGB(255, arrColorRgb[index % arrColorRgb.length][0], arrColorRgb[index % arrColorRgb.length][1], arrColorRgb[index % arrColorRgb.length][2]);

                if (j > 0) left += rectSpaceHor;
                canvas.drawRoundRect(new RectF(left, rectTop, rectW + left, rectH + rectTop), rectRaidus, rectRaidus, paint);
                if (textColor != 0) {
                    paintLabel.setColor(textColor);
                }

                // Text starts one gap to the right of the square.
                int textX = left + rectW + rectSpaceHor;
                canvas.drawText(itemBean.getName(), textX, textTop, paintLabel);
                textW = FontUtil.getFontlength(paintLabel, itemBean.getName());
                // After this and the gap added for the next item, left points one rectSpaceHor
                // past the end of the text.
                left = (int) (left + rectW + textW);
                left += rectSpaceHor;
            }
        }
    }


    public void setShowZeroPart(boolean showZeroPart) {
        this.showZeroPart = showZeroPart;
    }

}
