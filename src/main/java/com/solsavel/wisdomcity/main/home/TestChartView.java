/*
 * Lays out a two-axis chart: the left axis scales to ChartBean values and the right axis to
 * ChartLineWindBean values, each rounded up to a whole tick step so that YMARK_NUM marks cover the
 * data. On each size change evaluatorByData works out the origin, the axis ranges and the label
 * widths, and whether the content is wider than the chart area, which turns horizontal scrolling
 * on. Scroll state lives in mMoveLen, which evaluatorFling keeps between minLeftPointX -
 * leftStartPointX and 0, and which onObserFling sets from a fraction. drawChart paints the
 * wind-direction drawable rotated 30 degrees, and the entry animator feeds a 0–1 progress into
 * animPro.
 */
package com.solsavel.wisdomcity.main.home;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.view.charts.BaseChart;
import com.solsavel.wisdomcity.view.charts.airquality.bean.ChartBean;
import com.solsavel.wisdomcity.view.charts.airquality.bean.ChartLineWindBean;
import com.solsavel.wisdomcity.view.charts.anim.AngleEvaluator;
import com.solsavel.wisdomcity.view.charts.utils.FontUtil;

import belvedor.libztframework.utils.DeviceDensityUtils;

import java.util.ArrayList;
import java.util.List;

public class TestChartView extends BaseChart {

    public TestChartView(Context context) {
        this(context,null);
    }

    public TestChartView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TestChartView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Only horizontal drags count, matching the X-only scroll offset kept in mMoveLen.
        this.touchEventType = TOUCH_EVENT_TYPE.EVENT_X;
        // These lists must exist before the first size change, because evaluatorByData iterates
        // them and reads their sizes.
        dataListLeft = new ArrayList<>();
        dataListRight = new ArrayList<>();
        strList = new ArrayList<>();
    }

    private List<ChartBean> dataListLeft;
    private List<ChartLineWindBean> dataListRight;
    private boolean showEnd = true;
    public void setShowEnd(boolean showEnd){
        this.showEnd = showEnd;
    }

    private List<String> strList;

    private boolean isDrawRight = true;
    /**
     * Default pair of bar colours, replaceable through setBarColor.
     */
    private int[] barColor = new int[]{0xFF466BCF, 0xFFFFD470};


    /**
     * Also the divisor for both tick steps, as YMARK_NUM - 1, so a value of 1 would divide by
     * zero.
     */
    private int YMARK_NUM = 5;                  //Y轴有整条数
    private int YMARK_H;                        //Y轴每格高度
    private int YMARK_LEFT = 1;                       //左侧Y轴刻度间隔
    private int YINTERVAL = 2;


    private int YMARK_MAX_LEFT = 500;      //Y轴 最大值
    private int YMARK_MIN_LEFT = 0;                     //Y轴 最小值
    private int YMARK_ALL_H;              //Y轴整体高度 带Y轴坐标
    private int YMARK_MAX_WIDTH_LEFT;     //Y轴整体宽带 以最大坐标为准
    private float animPro;                      //图片动画过渡百分比

    private int YMARK_RIGHT = 1;                       //右侧Y轴刻度间隔
    private int YMARK_MAX_RIGHT = 500;      //Y轴 最大值
    private int YMARK_MIN_RIGHT = 0;                     //Y轴 最小值
    private int YMARK_MAX_WIDTH_RIGHT = 0;



    private int leftStartPointX;                //左侧起始点X
    private int rightStartPointX;
    private int heightCoordinate;               //坐标高度
    private int leadCoordinate;                 //坐标文字行距

    private int textSizeCoordinate = (int) getResources().getDimension(R.dimen.text_size_xtiny);
    private int textColorCoordinate = getResources().getColor(R.color.text_color_undertint);

    private int minLeftPointX;                  //左侧limit
    private int barItemSpace = DeviceDensityUtils.dip2px(getContext(), 16);       //每个直方柱图的直接距离 可以改

    /**
     * 坐标原点位置。
     */
    private PointF zeroPoint = new PointF();


    public void setBarColor(int[] barColor) {
        this.barColor = barColor;
    }

    public void setBaseLineAndText(boolean drawLine) {
        this.drawLine = drawLine;
    }

    public void setBottomLine(boolean drawBottomLine) {
        this.drawBottomLine = drawBottomLine;
    }

    public void setYMARK_NUM(int YMARK_NUM) {
        this.YMARK_NUM = YMARK_NUM;
    }

    public void setYMARK_MAX_LEFT(int YMARK_MAX_LEFT) {
        this.YMARK_MAX_LEFT = YMARK_MAX_LEFT;
    }

    public void setBarItemSpace(int barItemSpace) {
        this.barItemSpace = barItemSpace;
    }

    public void setTextSizeCoordinate(int textSizeCoordinate) {
        this.textSizeCoordinate = textSizeCoordinate;
    }

    public void setTextColorCoordinate(int textColorCoordinate) {
        this.textColorCoordinate = textColorCoordinate;
    }
    public void setData(List<ChartBean> dataListLeft, List<ChartLineWindBean> dataListRight,List<String> strList) {
        invalidate();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Layout needs the measured height and rectChart, so it is recomputed whenever the size
        // changes rather than when the view is built.
        evaluatorByData();
        postInvalidate();
    }

    private void evaluatorByData(){
        paintLabel.setTextSize(textSizeCoordinate);
        int leadingCoordinate = (int) FontUtil.getFontLeading(paintLabel);
        heightCoordinate = DeviceDensityUtils.dip2px(getContext(),16);
        leadCoordinate = leadingCoordinate;

        // The origin sits one label band (heightCoordinate) above the bottom padding, leaving room
        // for the X labels.
        zeroPoint.y = getMeasuredHeight() - getPaddingBottom() - heightCoordinate;

        // Starting at 1 keeps the maximum positive for an empty or non-positive list; 1 * 1.1
        // truncates back to 1, giving a step of 1 and a top mark of 4 with five marks.
        YMARK_MAX_LEFT = 1;
        for (ChartBean bean : dataListLeft) {
            YMARK_MAX_LEFT = Math.max((int)bean.getNum(),YMARK_MAX_LEFT);
        }
        LOG("真实 YMARK_MAX_LEFT="+ YMARK_MAX_LEFT);
        //微调高度 Y轴
        if(YMARK_MAX_LEFT > 0){
            // Adds 10% headroom above the tallest value, e.g. 90 becomes 99.
            YMARK_MAX_LEFT = (int)(YMARK_MAX_LEFT*1.1f);
        }else{
            YMARK_MAX_LEFT = (int)(YMARK_MAX_LEFT /1.1f);
        }
        if(YMARK_MIN_LEFT > 0){
            YMARK_MIN_LEFT = (int)(YMARK_MIN_LEFT /1.1f);
        }else{
            YMARK_MIN_LEFT = (int)(YMARK_MIN_LEFT *1.1f);
        }
        if(YMARK_MIN_LEFT > 0){
            // The minimum is pinned to zero or below, so the axis always includes zero.
            YMARK_MIN_LEFT = 0;
        }
        YMARK_LEFT = YMARK_MAX_LEFT;
        // Since the minimum is now zero or negative, this yields the full span, max minus min.
        YMARK_LEFT -= YMARK_MIN_LEFT < 0 ? YMARK_MIN_LEFT : -YMARK_MIN_LEFT;
        YMARK_LEFT = YMARK_LEFT / (YMARK_NUM - 1);
        // Integer division truncates, so adding 1 makes step * (YMARK_NUM - 1) reach the span:
        // with span 99 and five marks, 99/4 = 24, plus 1 gives 25, and the top mark becomes 0 +
        // 25*4 = 100.
        YMARK_LEFT = YMARK_LEFT + 1;
        YMARK_MAX_LEFT = YMARK_MIN_LEFT + YMARK_LEFT * (YMARK_NUM - 1);
        LOG("Y轴 YMARK_MIN_LEFT="+YMARK_MIN_LEFT +"   YMARK_MAX_LEFT="+YMARK_MAX_LEFT+"   YMARK_LEFT="+YMARK_LEFT);

        // Same rounding as the left axis, applied to the right-hand series so that both axes share
        // YMARK_NUM marks.
        YMARK_MAX_RIGHT = 1;
        for (ChartLineWindBean temBean : dataListRight) {
            YMARK_MAX_RIGHT = Math.max((int) temBean.getNum(),YMARK_MAX_RIGHT);
        }
        LOG("真实YMARK_MAX_RIGHT ="+YMARK_MAX_RIGHT);

        if(YMARK_MAX_RIGHT > 0){
            YMARK_MAX_RIGHT = (int)(YMARK_MAX_RIGHT*1.1f);
        }else{
            YMARK_MAX_RIGHT = (int) (YMARK_MAX_RIGHT/1.1f);
        }

        if(YMARK_MIN_RIGHT > 0){
            YMARK_MIN_RIGHT = (int)(YMARK_MIN_RIGHT/1.1f);
        }else{
            YMARK_MIN_RIGHT = (int)(YMARK_MIN_RIGHT*1.1f);
        }

        if(YMARK_MIN_RIGHT > 0){
            YMARK_MIN_RIGHT = 0;
        }
        YMARK_RIGHT = YMARK_MAX_RIGHT;
        YMARK_RIGHT -= YMARK_MIN_RIGHT < 0 ? YMARK_MIN_RIGHT : -YMARK_MIN_RIGHT;
        YMARK_RIGHT = YMARK_RIGHT / (YMARK_NUM - 1);
        YMARK_RIGHT = YMARK_RIGHT + 1;
        YMARK_MAX_RIGHT = YMARK_MIN_RIGHT + YMARK_RIGHT * (YMARK_NUM - 1);
        LOG("Y轴 YMARK_MIN_RIGHT="+YMARK_MIN_RIGHT +"   YMARK_MAX_RIGHT="+YMARK_MAX_RIGHT+"   YMARK_RIGHT="+YMARK_RIGHT);

        // Drawable axis height, between the top padding and the origin, less one more label band.
        YMARK_ALL_H = (int)(zeroPoint.y - getPaddingTop() - heightCoordinate);
        YMARK_H = (int)((float)YMARK_ALL_H / YMARK_NUM);
        paintLabel.setTextSize(textSizeCoordinate);
        if(drawLine){
            // The widest label is taken to be the top value's text, so the axes reserve that width
            // on each side.
            YMARK_MAX_WIDTH_LEFT = (int) FontUtil.getFontlength(paintLabel, YMARK_MAX_LEFT + "");
            YMARK_MAX_WIDTH_RIGHT = (int) FontUtil.getFontlength(paintLabel, YMARK_MAX_RIGHT + "");
        }else{
            YMARK_MAX_WIDTH_LEFT = 0;
            YMARK_MAX_WIDTH_RIGHT = 0;
        }
        // One barItemSpace per left item plus a trailing one, plus both axis label widths.
        int allWidth = barItemSpace * dataListLeft.size()+barItemSpace+YMARK_MAX_WIDTH_LEFT+YMARK_MAX_WIDTH_RIGHT;
        int contextWidth = (int)(rectChart.right - rectChart.left-YMARK_MAX_WIDTH_LEFT-YMARK_MAX_WIDTH_RIGHT-barItemSpace*2);

        // Scrolling is enabled only when the content is wider than the space between the labels
        // and the edge margins.
        touchEnable = allWidth > contextWidth ;

        zeroPoint.x = (int) rectChart.left +(YMARK_MAX_WIDTH_LEFT);
        leftStartPointX = (int)zeroPoint.x + barItemSpace;
        rightStartPointX = (int) rectChart.right-YMARK_MAX_WIDTH_RIGHT-barItemSpace;

        if (touchEnable) {
            // Negative offset of the content's left edge when scrolled fully left: allWidth 800
            // with rectChart.right 600 gives -200.
            minLeftPointX = (-allWidth + (int)rectChart.right);
            // With showEnd the view opens scrolled to the far end, since leftStartPointX +
            // mMoveLen then equals minLeftPointX.
            mMoveLen =showEnd ? minLeftPointX-leftStartPointX : 0;
        } else {
            minLeftPointX = 0;
            mMoveLen = 0;
        }
        // Total scroll span in pixels, which onObserFling scales by a 0–1 fraction.
        XFlingMax = Math.abs(minLeftPointX)+leftStartPointX;

        LOG("柱状图表宽高："+getMeasuredWidth()+"*"+getMeasuredHeight()+"  图表范围"+rectChart+"   圆点坐标zeroPoint="+zeroPoint);
        LOG("YMARK_MAX_LEFT ="+YMARK_MAX_LEFT+"   YMARK_LEFT ="+YMARK_LEFT+"YMARK_MAX_RIGHT ="+YMARK_MAX_RIGHT+"   YMARK_RIGHT ="+YMARK_RIGHT+"   YMARK_MAX_WIDTH_LEFT = "+YMARK_MAX_WIDTH_LEFT);
        LOG("minLeftPointX="+minLeftPointX +"   mMoveLen="+mMoveLen+"  leftStartPointX="+leftStartPointX+"  rightStartPointX="+rightStartPointX+"XFlingMax : "+XFlingMax);

    }

    @Override
    public void drawDefult(Canvas canvas) {
    }

    @Override
    public void drawDebug(Canvas canvas) {
        super.drawDebug(canvas);
    }

    /**
     * 绘制图表
     *
     * @param canvas
     */
    @Override
    public void drawChart(Canvas canvas) {
        // The drawable is decoded on every draw pass.
        Bitmap windBmp = BitmapFactory.decodeResource(getResources(), R.drawable.iv_wind_dir);

        LOG("  bitmap.getWidth(): "+windBmp.getWidth()+" bitmap.getHeight() : "+windBmp.getHeight());
        Paint tempPaint = new Paint();


        Bitmap.createBitmap(windBmp.getWidth(),windBmp.getHeight(),windBmp.getConfig());

        Matrix matrix = new Matrix();
        // Rotates 30 degrees about the bitmap's centre (half width and half height via >> 1), then
        // shifts it 100 px right and down.
        matrix.setRotate(30,windBmp.getWidth()>>1,windBmp.getHeight()>>1);
        matrix.postTranslate(100,100);
        canvas.drawBitmap(windBmp,matrix,tempPaint);
    }

    @Override
    protected ValueAnimator initAnim() {
        // With no left data there is nothing to animate, so null is returned.
        if(dataListLeft.size() > 0){

            // Runs from 0 to 1 with an ease-in-out curve; evaluatorData copies each frame's value
            // into animPro.
            ValueAnimator animator = ValueAnimator.ofObject(new AngleEvaluator(), 0.0f, 1.0f);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            return animator;
        }else{
            return null;
        }
    }

    @Override
    protected void evaluatorData(ValueAnimator animation) {
        animPro = (Float)animation.getAnimatedValue();

    }


    /********************************************   滑动事件   ***********************************************************/
    @Override
    public void onObserFling(float t) {
        LOG("onFling : "+t);
        // Maps a 0–1 fraction to an offset: t = 0.5 with XFlingMax 300 gives mMoveLen = -150, i.e.
        // scrolled half the span left.
        mMoveLen = (int) -(XFlingMax * t);
        invalidate();
    }


    @Override
    protected void evaluatorFling(float FlingValue) {

        LOG("fling = "+FlingValue);
        // Candidate left edge of the content after applying this fling step.
        float tempMoveLen = leftStartPointX + mMoveLen + FlingValue;

        // Past the right end: pin to the far-end offset and stop the running fling so it does not
        // keep pushing.
        if (tempMoveLen <= minLeftPointX) {
            mMoveLen = minLeftPointX - leftStartPointX;
            if (null != touchAnim && touchAnim.isRunning()) {
                touchAnim.cancel();
            }
        } else if (leftStartPointX + mMoveLen + FlingValue >= leftStartPointX) {
            mMoveLen = 0;
            if (null != touchAnim && touchAnim.isRunning()) {
                touchAnim.cancel();
            }
        } else {
            mMoveLen += FlingValue;
        }
        // Listeners get the new scroll position as BaseChart's getFlingPer value after every step,
        // clamped or not.
        if(chartTableFlingInterface != null){
            chartTableFlingInterface.onObserFling(getFlingPer());
        }
    }
}
