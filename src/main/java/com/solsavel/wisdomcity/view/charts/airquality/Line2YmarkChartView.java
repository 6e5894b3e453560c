/*
 * Draws a horizontally scrollable line chart with two independently scaled Y axes: dataListLeft is
 * plotted against the left axis and dataListRight against the right one, whose points can also
 * carry rotated wind-direction arrows. setData copies the input, and once rectChart exists
 * evaluatorByData derives each axis top and step, the label column widths, the origin and the
 * scroll limits; onSizeChanged reruns it. drawDefult draws the grid and X labels, and drawChart
 * draws both lines and then the Y labels, all shifted horizontally by mMoveLen. evaluatorFling and
 * onObserFling move mMoveLen only within the limits that evaluatorByData computed, so layout must
 * run before scrolling means anything.
 */
package com.solsavel.wisdomcity.view.charts.airquality;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.view.charts.BaseChart;
import com.solsavel.wisdomcity.view.charts.airquality.bean.ChartBean;
import com.solsavel.wisdomcity.view.charts.airquality.bean.ChartLineWindBean;
import com.solsavel.wisdomcity.view.charts.anim.AngleEvaluator;
import com.solsavel.wisdomcity.view.charts.utils.FontUtil;

import belvedor.libztframework.utils.DeviceDensityUtils;
import belvedor.libztframework.utils.file.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 左右双Y轴  折线图
 */
public class Line2YmarkChartView extends BaseChart {


    /**
     * X-axis labels, one per slot, indexed like the data points so label i sits under point i;
     * drawXmark thins them by XInterval.
     */
    private List<String> strList;
    private boolean isDrawRight = true;
    /**
     * When the content scrolls, true makes evaluatorByData open the chart scrolled to its far end
     * instead of the first slot.
     */
    private boolean showEnd = true;
    /**
     * Points for the left axis; its size also sets the scrollable width, and drawChart draws
     * nothing while it is empty.
     */
    private List<ChartBean> dataListLeft;
    private List<ChartLineWindBean> dataListRight;
    // 折线颜色：[0] 左侧折线，[1] 右侧折线
    private int[] barColor = {0xFF466BCF, 0xFFFFD470};

    /**
     * Pixel height from the X axis to the top grid line; a value equal to an axis top maps to
     * exactly this height.
     */
    private int YMARK_ALL_H;
    /**
     * Number of grid intervals, shared by both axes, so every grid line carries one left and one
     * right label.
     */
    private int YMARK_NUM = 5;

    /**
     * Only slots whose index is a multiple of this get an X label, apart from the last one.
     */
    private int XInterval = 2;

    // 坐标系的相关属性
    private int textSizeCoordinate = (int) getResources().getDimension(R.dimen.text_size_xtiny);
    private int textColorCoordinate = (int) getResources().getColor(R.color.text_color_undertint);

    /**
     * One yMarkItemSpace right of the origin; scroll limits and the scrolled position are measured
     * against this x.
     */
    private int leftStartPointX;
    /**
     * Left edge of the right Y label column; drawYmark paints its background from here to
     * rectChart.right.
     */
    private int rightStartPointX;

    // items之间的间隙
    private int yMarkItemSpace = DeviceDensityUtils.dip2px(getContext(), 16);
    private int xMarkItemSpace = DeviceDensityUtils.dip2px(getContext(), 32);

    /**
     * Height of the band kept below the axis for X labels and also subtracted above the top grid
     * line.
     */
    private int heightCoordinate;
    private int leadCoordinate;
    private PointF zeroPoint = new PointF();// 坐标原点

    /**
     * Lowest value leftStartPointX + mMoveLen may reach, i.e. the left edge when scrolled fully to
     * the end.
     */
    private int minLeftPointX;

    private int YMARK_MAX_LEFT = 500;
    private int YMARK_MIN_LEFT = 0;
    /**
     * Step between left grid labels; the top label is YMARK_MIN_LEFT + YMARK_LEFT * YMARK_NUM.
     */
    private int YMARK_LEFT = 1;

    /**
     * Pixel spacing of grid lines, YMARK_ALL_H / YMARK_NUM truncated to an int.
     */
    private int YMARK_H;

    private int YMARK_MAX_RIGHT = 500;
    private int YMARK_MIN_RIGHT = 0;
    private int YMARK_RIGHT = 1;

    // Y轴最大值的宽度
    private int YMARK_MAX_WIDTH_LEFT;
    private int YMARK_MAX_WIDTH_RIGHT;

    //绘制风向所用
    private Bitmap bitmapWindDir;
    /**
     * Cached bitmap size, halved to rotate each arrow about its centre and to centre it on its
     * point.
     */
    private int bitmapWid;
    private int bitmapHei;

    public Line2YmarkChartView(Context context) {
        this(context, null);
    }

    public Line2YmarkChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Line2YmarkChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init(Context context, AttributeSet attrs, int defStyle) {
        // Creates the three lists so setData and the draw methods work on non-null lists from the
        // start.
        touchEventType = TOUCH_EVENT_TYPE.EVENT_X;
        dataListLeft = new ArrayList<>();
        dataListRight = new ArrayList<>();
        strList = new ArrayList<>();
    }

    /**
     * Read only by evaluatorByData, so a change applies at the next size change or setData.
     */
    public void setShowEnd(boolean showEnd) {
        this.showEnd = showEnd;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The origin, axis heights and label widths all depend on the measured size, so layout is
        // recomputed here before redrawing.
        evaluatorByData();
        postInvalidate();
    }

    /**
     * Computes every layout value the draw and fling methods read: axis tops and steps, pixel
     * heights, label widths, origin, start positions, scroll limits and the starting offset.
     */
    private void evaluatorByData() {
        paintLabel.setTextSize(textSizeCoordinate);
        heightCoordinate = DeviceDensityUtils.dip2px(getContext(), 16);
        leadCoordinate = (int) FontUtil.getFontLeading(paintLabel);

        // Example: a 480 px tall view without padding and a 16 px band puts the axis at y = 464.
        zeroPoint.y = getMeasuredHeight() - getPaddingBottom() - heightCoordinate;

        // 计算Y轴刻度范围
        YMARK_MAX_LEFT = 1;
        // Values are truncated to int and the scan starts at 1, so the top is at least 1 and
        // negative entries, which mark gaps, never lower it.
        for (ChartBean data : dataListLeft) {
            YMARK_MAX_LEFT = Math.max((int) data.getNum(), YMARK_MAX_LEFT);//寻找最大值
        }
        LOG("真实 YMARK_MAX_LEFT=" + YMARK_MAX_LEFT);
        if (YMARK_MAX_LEFT>0) {
            // Worked numbers with YMARK_NUM 5: a data peak of 237 becomes 260 after the 10%
            // headroom. The step is then 260 / 5 + 1 = 53, and the top is raised to 0 + 53 * 5 =
            // 265, the label of the top grid line. An empty list gives a step of 1 and a top of 5,
            // so the divisor used when placing points stays above zero.
            YMARK_MAX_LEFT = (int) (YMARK_MAX_LEFT * 1.1f);
        }else {
            YMARK_MAX_LEFT /=1.1f;

        }
        // YMARK_MIN_LEFT is not taken from the data; starting at 0, both branches and the
        // subtraction keep it 0, so the axis always starts at zero, matching the point placement
        // which divides by the top alone.
        if (YMARK_MIN_LEFT>0) {
            YMARK_MIN_LEFT = (int) (YMARK_MIN_LEFT / 1.1f);
        }else {
            YMARK_MIN_LEFT *= 1.1f;
        }
        // YMARK_NUM must be at least 1; at 0 this integer division throws ArithmeticException. The
        // +1 keeps the step above zero and the rounded top at or above the padded peak.
        YMARK_LEFT = (YMARK_MAX_LEFT - YMARK_MIN_LEFT)/YMARK_NUM;
        YMARK_LEFT+=1;
        YMARK_MIN_LEFT-=0;//y轴最小都是0
        YMARK_MAX_LEFT = YMARK_MIN_LEFT + YMARK_LEFT * YMARK_NUM;
        LOG("Y轴 YMARK_MIN_LEFT="+YMARK_MIN_LEFT+"   YMARK_MAX_LEFT=" +YMARK_MAX_LEFT +"   YMARK_LEFT=" +YMARK_LEFT);

        // Same rounding for the right axis. Example: a peak of 7 becomes 7 after the 10% headroom,
        // the step is 7 / 5 + 1 = 2 and the top becomes 10, labelled 0, 2, 4, 6, 8, 10.
        YMARK_MAX_RIGHT = 1;
        for (ChartLineWindBean data : dataListRight) {
            YMARK_MAX_RIGHT = Math.max((int) data.getNum(), YMARK_MAX_RIGHT);//求最大数
        }
        LOG("真实YMARK_MAX_RIGHT ="+YMARK_MAX_RIGHT);
        if (YMARK_MAX_RIGHT>0) {
            YMARK_MAX_RIGHT = (int) (YMARK_MAX_RIGHT * 1.1f);
        }else {
            YMARK_MAX_RIGHT /=1.1f;

        }
        if (YMARK_MIN_RIGHT>0) {
            YMARK_MIN_RIGHT = (int) (YMARK_MIN_RIGHT / 1.1f);
        }else {
            YMARK_MIN_RIGHT *= 1.1f;
        }
        YMARK_RIGHT = (YMARK_MAX_RIGHT - YMARK_MIN_RIGHT)/YMARK_NUM;
        YMARK_RIGHT+=1;
        YMARK_MIN_RIGHT-=0;//y轴最小都是0
        YMARK_MAX_RIGHT = YMARK_MIN_RIGHT + YMARK_RIGHT * YMARK_NUM;
        LOG("Y轴 YMARK_MIN_RIGHT="+YMARK_MIN_RIGHT+"   YMARK_MAX_RIGHT=" +YMARK_MAX_RIGHT +"   YMARK_RIGHT=" +YMARK_RIGHT);

        // Example: with the axis at 464, no top padding and a 16 px band, the plot is 448 px high
        // and YMARK_H is 448 / 5 = 89.
        YMARK_ALL_H = (int) (zeroPoint.y - getPaddingTop() - heightCoordinate);
        YMARK_H = (int)((float)YMARK_ALL_H / (float)YMARK_NUM);//每个坐标系的高度

        // 计算Y轴坐标标记的宽度 以便 留出左右两侧的位置
        paintLabel.setTextSize(textSizeCoordinate);
        // The top label has the most digits, so its width reserves room for every label on its
        // side; with labels hidden no room is reserved.
        if (drawLine) {
            YMARK_MAX_WIDTH_LEFT = (int) FontUtil.getFontlength(paintLabel,YMARK_MAX_LEFT+"");
            YMARK_MAX_WIDTH_RIGHT = (int) FontUtil.getFontlength(paintLabel,YMARK_MAX_RIGHT+"");
        }else {
            YMARK_MAX_WIDTH_LEFT = 0;
            YMARK_MAX_WIDTH_RIGHT = 0;
        }


        // Example at density 1 with 24 points and 20 px label columns: allW = 32 * 24 + 16 * 2 +
        // 20 + 20 = 840, against a contentW of 360 - 40 - 32 = 288 for a 360 px chart starting at
        // 0, so scrolling is enabled.
        int allW =  xMarkItemSpace * dataListLeft.size() + yMarkItemSpace * 2 + YMARK_MAX_WIDTH_LEFT + YMARK_MAX_WIDTH_RIGHT;
        int contentW = (int) (rectChart.right - rectChart.left - YMARK_MAX_WIDTH_LEFT - YMARK_MAX_WIDTH_RIGHT-yMarkItemSpace*2);
        touchEnable = allW > contentW;
        // Continuing the example: the origin sits at x = 0 + 20 + 16 = 36, leftStartPointX = 52
        // and rightStartPointX = 360 - 20 - 32 = 308.
        zeroPoint.x = (int) rectChart.left + YMARK_MAX_WIDTH_LEFT + yMarkItemSpace;
        leftStartPointX = (int) zeroPoint.x + yMarkItemSpace;
        rightStartPointX = (int) rectChart.right - YMARK_MAX_WIDTH_RIGHT - yMarkItemSpace * 2;
        if (touchEnable) {//开启触摸滑动
            // Example: -840 + 360 = -480, so the content may move left until its start reaches x =
            // -480.
            minLeftPointX = -allW + (int) rectChart.right ;
            if (showEnd) {
                // Example: -480 - 52 = -532, the offset that shows the last slots first.
                int i = minLeftPointX - leftStartPointX;
                mMoveLen = i;//动画需要   给负值
            }else {
                mMoveLen = 0;
            }
        }else {
            // Content fits, so the chart stays at its start and no offset is applied.
            minLeftPointX =0;
            mMoveLen = 0;
        }
        // Full scroll distance, the same size as the show-end offset, so a fling fraction of 1
        // maps to the far end; a chart that does not scroll has none.
        XFlingMax = touchEnable ? leftStartPointX - minLeftPointX : 0;
        LOG("柱状图表宽高：" + getMeasuredWidth()+"*"+getMeasuredHeight() + "  图表范围" + rectChart + "   圆点坐标zeroPoint=" + zeroPoint);
        LOG("YMARK_MAX_LEFT ="+YMARK_MAX_LEFT+"   YMARK_LEFT ="+YMARK_LEFT+"YMARK_MAX_RIGHT ="+YMARK_MAX_RIGHT+"   YMARK_RIGHT ="+YMARK_RIGHT+"   YMARK_MAX_WIDTH_LEFT = "+YMARK_MAX_WIDTH_LEFT );
        LOG("minLeftPointX="+minLeftPointX+"   mMoveLen="+mMoveLen+"  leftStartPointX="+leftStartPointX+"  rightStartPointX="+rightStartPointX+"XFlingMax : "+XFlingMax);
    }


    /*******************************************
     * 绘制
     *******************************************/
    @Override
    public void drawDefult(Canvas canvas) {
        // 绘制 网格
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(lineWidth);
        paint.setColor(defColor);
        // YMARK_NUM + 1 lines: i = 0 is the X axis and i = YMARK_NUM the top line, YMARK_H apart.
        for (int i = 0; i <= YMARK_NUM; i++) {
            float startX = zeroPoint.x;//横1 x1
            float startY = (zeroPoint.y - YMARK_H * i);//横2 y1
            float stopX = rectChart.right;//竖1 x2
            float stopY = startY;//竖2 y2
            if (drawLine) {
                canvas.drawLine(startX, startY, stopX, stopY, paint);//按坐标轴画横线  平直且补全虚线
            }
            // Lets the axis line show on its own when the other grid lines are hidden by drawLine.
            if (drawBottomLine){
                if (i==0) {//绘制X轴坐标线
                    canvas.drawLine(startX, startY, stopX, stopY, paint);//按点画横线
                }
            }
        }

        drawXmark(canvas);
    }

    @Override
    public void drawDebug(Canvas canvas) {
        super.drawDebug(canvas);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        paint.setColor(Color.BLACK);
    }
    @Override
    public void drawChart(Canvas canvas) {
        // The right line is skipped too when the left list is empty, even if right data exists.
        if (ListUtils.isEmpty(dataListLeft)){
            return;
        }
        // Lines are drawn before the Y labels so that drawYmark's background strips hide line
        // parts scrolled under the label columns.
        drawLineLeft(canvas);
        drawLineRight(canvas);

        //绘制Y轴的 显示值
        if (drawLine) {
            drawYmark(canvas);//画左右Y轴的值
        }
    }

    /**
     * 左侧的折线数据
     * @param canvas
     */
    private void drawLineLeft(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DeviceDensityUtils.dip2px(getContext(), 2));//笔画线条宽度
        paint.setColor(barColor[0]);
        // X of slot 0: start position plus scroll offset plus the left label width; drawLineRight
        // and drawXmark use the same base so points and labels line up per slot.
        int leftStart = leftStartPointX + mMoveLen+YMARK_MAX_WIDTH_LEFT;
        Path path= new Path();
        ChartBean dataBeanLast = null;
        boolean isDrawOrigin = false;
        for (int i = 0; i < dataListLeft.size(); i++) {
            ChartBean dataBean = dataListLeft.get(i);
            float dataNum = dataBean.getNum();
            float dataNumLast;
            if (dataBeanLast == null) {
                dataNumLast = -1;
            } else {
                dataNumLast = dataBeanLast.getNum();
            }
            int left = xMarkItemSpace * i + leftStart;
            boolean isEnd = i == dataListLeft.size()-1;
            //从数据中判断 有无同层 断开
            if (dataNum < 0) {
                if (isDrawOrigin) {
                    canvas.drawPath(path, paint);//描线
                }
                dataBeanLast = null;
                isDrawOrigin = false;
            } else {
                if (!isDrawOrigin) {
                    isDrawOrigin = true;
                    // A run starting on the last item has nothing to connect to, so only its point
                    // is drawn.
                    if (isEnd) {
                        canvas.drawPoint(left, zeroPoint.y - YMARK_ALL_H * (dataNum / YMARK_MAX_LEFT), paint);//绘制点
                    } else {
                        canvas.drawPoint(left, zeroPoint.y - YMARK_ALL_H * (dataNum / YMARK_MAX_LEFT), paint);//绘制点
                        path.moveTo(left, zeroPoint.y - YMARK_ALL_H * (dataNum / YMARK_MAX_LEFT));//按比例定位 指定
                    }
                } else {
                    // The control point is the previous data point, which is also the current path
                    // end, so each segment renders as a straight line between neighbours. Y is
                    // value / axis top times plot height, measured up from zeroPoint.y: 106 of 265
                    // over 400 px sits 160 px above the axis.
                    path.quadTo(xMarkItemSpace * (i-1 )+ leftStart,
                            zeroPoint.y - YMARK_ALL_H * (dataNumLast / YMARK_MAX_LEFT),//控制点
                            left, zeroPoint.y - YMARK_ALL_H * (dataNum / YMARK_MAX_LEFT));//终点连接其他
                    if (isEnd) {
                        canvas.drawPath(path, paint);
                    }
                }
                dataBeanLast = dataBean;
            }
        }
    }

    /**
     * 右侧折线数据
     * @param canvas
     */
    private void drawLineRight(Canvas canvas){
        this. paint.setStyle(Paint.Style.STROKE);
        this. paint.setStrokeWidth(DeviceDensityUtils.dip2px(getContext(), 2));//笔画线条宽度
        paint.setColor(barColor[1]);
        // Same x base as the left line, so both lines share the slot positions; only the vertical
        // scale differs.
        int leftStart = leftStartPointX + mMoveLen+YMARK_MAX_WIDTH_LEFT;
        Path path= new Path();
        ChartLineWindBean dataBeanLast = null;
        boolean isDrawOrigin = false;
        for (int i = 0; i < dataListRight.size(); i++) {
            ChartLineWindBean dataBean = dataListRight.get(i);
            float dataNum = dataBean.getNum();
            float dataNumLast;
            if (dataBeanLast == null) {
                dataNumLast = -1;
            } else {
                dataNumLast = dataBeanLast.getNum();
            }
            int left = xMarkItemSpace * i + leftStart;
            boolean isEnd = i == dataListRight.size()-1;
            //从数据中判断 有无同层 断开
            if (dataNum < 0) {
                if (isDrawOrigin) {
                    canvas.drawPath(path, paint);//描线
                }
                dataBeanLast = null;
                isDrawOrigin = false;
            } else {
                if (!isDrawOrigin) {
                    isDrawOrigin = true;
                    if (isEnd) {
                        canvas.drawPoint(left, zeroPoint.y - YMARK_ALL_H * (dataNum / YMARK_MAX_RIGHT), paint);//绘制点
                    } else {
                        canvas.drawPoint(left, zeroPoint.y - YMARK_ALL_H * (dataNum / YMARK_MAX_RIGHT), paint);//绘制点
                        path.moveTo(left, zeroPoint.y - YMARK_ALL_H * (dataNum / YMARK_MAX_RIGHT));//按比例定位 指定
                    }
                } else {
                    path.quadTo(xMarkItemSpace * (i-1 )+ leftStart,
                            zeroPoint.y - YMARK_ALL_H * (dataNumLast / YMARK_MAX_RIGHT),//控制点
                            left, zeroPoint.y - YMARK_ALL_H * (dataNum / YMARK_MAX_RIGHT));//终点连接其他
                    if (isEnd) {
                        canvas.drawPath(path, paint);
                    }
                }
                dataBeanLast = dataBean;
            }
        }


        //以风向提示进行
        if (ListUtils.isEmpty(dataListRight)||dataListRight.get(0).getDirection()<=0){
            return;
        }
        for (int i = 0; i < dataListRight.size(); i++) {
            ChartLineWindBean dataBean = dataListRight.get(i);
            float dataNum = dataBean.getNum();
            int left = xMarkItemSpace * i + leftStart;
            if (dataBean.getDirection()<=0){
                continue;
            }
            // Decoded once on first use and reused for every arrow and later frames.
            if (bitmapWindDir==null) {
                bitmapWindDir = BitmapFactory.decodeResource(getResources(), R.drawable.iv_wind_dir);
                bitmapWid = bitmapWindDir.getWidth();
                bitmapHei = bitmapWindDir.getHeight();
            }
            Paint paint = new Paint();
            Matrix matrix = new Matrix();
            // Rotates the arrow by the direction in degrees about its centre; with the y axis
            // pointing down, 90 turns it a quarter turn clockwise on screen.
            matrix.setRotate(dataBean.getDirection(),(bitmapWid>>1),(bitmapHei>>1));
            // Moves the rotated bitmap so its centre lands on the data point of the right line.
            matrix.postTranslate(left-(bitmapWid>>1),zeroPoint.y-(bitmapHei>>1) - YMARK_ALL_H * (dataNum / YMARK_MAX_RIGHT));
            canvas.drawBitmap(bitmapWindDir,matrix,paint);
        }
    }

    /**
     * 绘制X轴坐标提示文本
     *
     * @param canvas
     */
    private void drawXmark(Canvas canvas) {
        if (ListUtils.isEmpty(strList)) {
            return;
        }
        // Same x base as the line points, so each label is centred under its slot.
        int leftStart = leftStartPointX+YMARK_MAX_WIDTH_LEFT + mMoveLen;
        LOG("drawXmark size:"+strList.size()+strList);
        float beforeXend = 0;
        for (int i = 0; i < strList.size(); i++) {
            String str = strList.get(i);
            paintLabel.setTextSize(textSizeCoordinate);
            paintLabel.setColor(textColorCoordinate);
            float tw = FontUtil.getFontlength(paintLabel, str);
            // Centres the text on the slot: a 30 px label at slot x 100 starts at 85.
            float x = xMarkItemSpace * i + leftStart - tw / 2;

            //隔指定间隔显示
            if (i % XInterval == 0) {
                float xend = tw + x;
                beforeXend =  xend;
                canvas.drawText(str, x, zeroPoint.y + heightCoordinate, paintLabel);
            }else {
                //最终的依然显示   但是确保两个文本不会挨到一起
                if (i==strList.size()-1){
                    if (beforeXend>=x){
                        //字符会挤到一起
                        LOGE("挤到一起了");
                    }else {
                        canvas.drawText(str, x, zeroPoint.y + heightCoordinate, paintLabel);
                    }
                }

            }

        }
    }

    /**
     * 绘制Y轴 显示值
     *
     * @param canvas
     */
    private void drawYmark(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backColor);
        paintLabel.setTextSize(textSizeCoordinate);
        paintLabel.setColor(textColorCoordinate);


        // Fills the left label column with backColor so scrolled line parts do not show behind the
        // labels.
        canvas.drawRect(new RectF(0, 0, leftStartPointX, getMeasuredHeight()), paint);//绘制Y轴的值 白色背景
        for (int i = 0; i <= YMARK_NUM; i++) {
            // Labels run from the axis minimum up in YMARK_LEFT steps, one per grid line.
            String textY = "".concat((YMARK_MIN_LEFT + YMARK_LEFT*i)+"");
            float tw = FontUtil.getFontlength(paintLabel, textY);//文本宽度
            // Right-aligned to end yMarkItemSpace before leftStartPointX, and shifted up half a
            // band plus the font leading to sit on its grid line.
            canvas.drawText(textY,
                    leftStartPointX - yMarkItemSpace - tw,
                    zeroPoint.y - YMARK_H * i - heightCoordinate / 2 + leadCoordinate, paintLabel);//绘制  辅助线  数值  的对应关系
        }

        // Same masking for the right column, from rightStartPointX to the chart's right edge.
        canvas.drawRect(new RectF(rightStartPointX, 0, rectChart.right, getMeasuredHeight()), paint);//右边坐标按容器来画
        for (int i = 0; i <= YMARK_NUM; i++) {
            String textY = "".concat((YMARK_MIN_RIGHT + YMARK_RIGHT*i)+"");
            FontUtil.getFontlength(paintLabel, textY);
            // Right labels are left-aligned, starting yMarkItemSpace inside the right column.
            canvas.drawText(textY, rightStartPointX + yMarkItemSpace, zeroPoint.y - YMARK_H * i - heightCoordinate / 2 + leadCoordinate, paintLabel);
        }
    }

    /**
     * 重写绘制折线图前准备数据绘制
     */
    @Override
    protected ValueAnimator initAnim() {
        // An animator from 0 to 1 with ease-in-out is returned only when left data exists;
        // otherwise there is nothing to animate and null is returned.
        if (dataListLeft.size() > 0) {
            ValueAnimator valueAnimator = ValueAnimator.ofObject(new AngleEvaluator(), 0f, 1f);
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            return valueAnimator;
        }
        return null;
    }

    private float animPro;

    @Override
    protected void evaluatorData(ValueAnimator animation) {
        // Stores the current animation fraction, 0 at the start and 1 at the end.
        animPro = (Float) animation.getAnimatedValue();
    }


    /**
     * 速度监听器 回调
     *
     * @param fling x轴的 百分比
     */
    @Override
    public void onObserFling(float fling) {
        // Maps a scroll fraction to an offset: with XFlingMax 532, a fraction of 0.5 gives
        // mMoveLen = -266.
        mMoveLen = -(int) (XFlingMax * fling);//负值 继续向x轴负方向偏移
        invalidate();
    }

    @Override
    protected void evaluatorFling(float flingX) {
        // Where the left start would land after this step; the checks keep mMoveLen between
        // minLeftPointX - leftStartPointX and 0.
        float nexPointX = leftStartPointX + mMoveLen + flingX;
        // Past the end: pin to the end and stop any running touch animation. Example: mMoveLen
        // -500 and flingX -50 put it at 52 - 550 = -498, below -480, so mMoveLen becomes -532.
        if (nexPointX <= minLeftPointX) {
            mMoveLen = minLeftPointX - leftStartPointX;
            if (null != touchAnim) {
                if (touchAnim.isRunning()) {
                    touchAnim.cancel();
                }
            }
        } else if (leftStartPointX + mMoveLen + flingX >= leftStartPointX) {
            mMoveLen = 0;
            if (null != touchAnim) {
                if (touchAnim.isRunning()) {
                    touchAnim.cancel();
                }
            }
        } else {
            // Inside the limits the step is applied as is, truncated to int.
            mMoveLen += flingX;
        }
        // Reports the new position to a listener, if set, so another view can follow it.
        if (null != chartTableFlingInterface) {
            chartTableFlingInterface.onObserFling(getFlingPer());
        }
    }

    /**
     * 折线颜色
     *
     * @param barColor
     */
    public void setBarColor(int[] barColor) {
        // Needs at least two entries: [0] colours the left line and [1] the right line.
        this.barColor = barColor;
    }

    /**
     * X轴显示条目 数值条件
     *
     * @param XInterval
     */
    public void setXInterval(int XInterval) {
        // Must be at least 1, because drawXmark takes i % XInterval.
        this.XInterval = XInterval;
    }

    /**
     * 是否绘制Y轴的线条和文本
     *
     * @param drawLine
     */
    public void setBaseLineAndText(boolean drawLine) {
        // Also decides in evaluatorByData whether room is kept for Y labels, so it applies fully
        // from the next layout.
        this.drawLine = drawLine;
    }

    /**
     * 是否绘制X轴坐标线
     *
     * @param drawBottomLine
     */
    public void setBottomLine(boolean drawBottomLine) {
        this.drawBottomLine = drawBottomLine;
    }

    /**
     * 设置Y轴的 分度值
     * @param YMARK_NUM
     */
    public void setYMARK_NUM(int YMARK_NUM) {
        // Must be at least 1, because of the step division in evaluatorByData.
        this.YMARK_NUM = YMARK_NUM;
    }

    /**
     * y轴最大值
     * @param YMARK_MAX_LEFT
     */
    public void setYMARK_MAX_LEFT(int YMARK_MAX_LEFT) {
        this.YMARK_MAX_LEFT = YMARK_MAX_LEFT;
    }

    /**
     * X轴items之间的间隙
     *
     * @param barItemSpace
     */
    public void setBarItemSpace(int barItemSpace) {
        // Feeds the scroll width in evaluatorByData, so it takes effect at the next size change or
        // setData.
        this.xMarkItemSpace = barItemSpace;
    }

    /**
     * 坐标系的 文本大小
     *
     * @param textSizeCoordinate
     */
    public void setTextSizeCoordinate(int textSizeCoordinate) {
        // Also sets the label widths measured in evaluatorByData, so change it before data or size
        // is set.
        this.textSizeCoordinate = textSizeCoordinate;
    }

    public void setTextColorCoordinate(int textColorCoordinate) {
        this.textColorCoordinate = textColorCoordinate;
    }

    /**
     * Copies the elements into the view's own lists, so later changes to the caller's lists do not
     * alter the chart; a null list leaves its side empty.
     */
    public void setData(List<ChartBean> dataListLeft, List<ChartLineWindBean> dataListRight, List<String> strXList) {
        LOG("setData ");
        strList.clear();
        this.dataListLeft.clear();
        this.dataListRight.clear();
        if (null != dataListLeft) {
            this.dataListLeft.addAll(dataListLeft);
        }
        // An absent or empty right list sets isDrawRight to false; that flag is never set back to
        // true by this code.
        if (null != dataListRight&&!ListUtils.isEmpty(dataListRight)) {
            this.dataListRight.addAll(dataListRight);
        }else {
            isDrawRight = false;
        }
        if (null != strXList) {
            strList.addAll(strXList);
        }
        // Layout needs rectChart; before it exists, onSizeChanged runs evaluatorByData instead.
        if (null != rectChart) {
            evaluatorByData();
            startDraw = false;//显示动画 绘制折线的动画
            invalidate();
        }
    }


}
