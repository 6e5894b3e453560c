/*
 * Shows a selected year-month, or a year alone, as text next to an arrow, and lets the user change
 * it through one of two wheel pickers from the pickerview library. initView seeds the selection
 * with the current time and makes a tap on the whole view call showWheelView, which turns the
 * arrow and opens the month picker or the year picker according to isShowMonth. Both pickers are
 * built with mActivity, so bindActivity must run before a tap; it builds them eagerly, and
 * showWheelView builds one only if it is still null. A confirmed choice flows through
 * refreshViewTime, which stores it in selTime, rewrites the label and notifies the listener.
 */
package com.solsavel.wisdomcity.fun_air_quality.history.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewLL;
import com.solsavel.wisdomcity.databinding.ViewSelTimeArrowBinding;
import com.solsavel.wisdomcity.fun_air_quality.history.view.intf.ViewSelTimeYMListener;
import com.solsavel.wisdomcity.net.base.BasePresenter;

import belvedor.libztframework.utils.TransitionTime;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 描述: 带下拉箭头的时间选择
 */
public class ViewTimeSelArrowView extends BaseVBViewLL<BasePresenter, ViewSelTimeArrowBinding> {
    /**
     * Month-and-year picker, built against mActivity and reused on every opening; pvYearTime is
     * its year-only counterpart.
     */
    TimePickerView pvYMTime;
    TimePickerView pvYearTime;
    /**
     * Chooses which picker opens and which label format is used; it is boxed, so
     * setShowMonth(null) makes switchView throw when the if unboxes it.
     */
    Boolean isShowMonth = true;
    /**
     * Epoch milliseconds of the current selection; starts at the time initView runs and changes
     * only when a picker confirms a date.
     */
    long selTime;
    ViewSelTimeYMListener mListener;

    public ViewTimeSelArrowView(Context context) {
        super(context, R.layout.view_sel_time_arrow);
    }

    public ViewTimeSelArrowView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_sel_time_arrow);
    }

    @Override
    public void bindView() {
        binding = ViewSelTimeArrowBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();
        isShowMonth = true;
        selTime = System.currentTimeMillis();
        switchView();
        setOnClickListener(v -> showWheelView());
    }

    /**
     * Formats selTime as a four-digit year, a dot and a two-digit month in month mode, or as the
     * year alone otherwise, so switching modes relabels the same instant without losing the stored
     * month.
     */
    private void switchView() {
        String initTime;
        if (isShowMonth) {
            initTime = TransitionTime.getInstance().convert(selTime, "yyyy.MM");
        } else {
            initTime = TransitionTime.getInstance().convert(selTime, "yyyy");
        }
        binding.tvContent.setText(initTime);
    }

    private void showWheelView() {
        // Without an activity the pickers cannot be built, so the tap is logged and ignored and
        // the arrow stays unturned.
        if (mActivity == null) {
            LOGE("need bind Activity");
            return;
        }
        // The arrow turns 180 degrees while a picker is open. The pickers' dismiss listener turns
        // it back however the picker is closed.
        updateArrow(true);
        if (isShowMonth) {
            if (pvYMTime == null) {
                initYMTimePicker();
            }
            pvYMTime.show();
        } else {
            if (pvYearTime == null) {
                initYearTimePicker();
            }
            pvYearTime.show();

        }

    }

    @Override
    public void bindActivity(Activity mActivity) {
        super.bindActivity(mActivity);
        showView();
        // Both pickers are rebuilt on each call, replacing earlier instances, so calling
        // bindActivity again attaches them to the new activity.
        initYMTimePicker();
        initYearTimePicker();
    }

    @Override
    public void onResumeview() {

    }

    private void updateArrow(boolean isShow) {
        binding.ivArrow.setRotation(isShow ? 180 : 0);
    }

    /**
     * 显示 年,月 选择
     */
    private void initYMTimePicker() {

        // The selectable range runs from the fixed start below up to the moment the picker is
        // built. Calendar months are zero-based, so the month argument 1 selects the second month,
        // and set() keeps the current time of day. The wheel opens at build time, not at selTime.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2019, 1, 23);
        Calendar endDate = Calendar.getInstance();

        //时间选择器 ，自定义布局
        pvYMTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                refreshViewTime(date);
            }
        })
                .setDividerType(WheelView.DividerType.FILL)//分隔线类型
                .setItemVisibleCount(3)//显示条目数
                .setDividerColor(mContext.getColor(R.color.line_blue))
                .setLineSpacingMultiplier(3.0f)//item高度
                .setContentTextSize(14) // 字体大小
                .setTextColorOut(mContext.getColor(R.color.text_color_undertint))
                .setTextColorCenter(mContext.getColor(R.color.text_color_normal))
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)// 起始终止年月日设定
                .setLayoutRes(R.layout.layout_wheel_year_month, new CustomListener() {
                    @Override
                    public void customLayout(final View v) {

                        ImageView ivSubmit = (ImageView) v.findViewById(R.id.iv_wheel_ym_affirm);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_wheel_ym_close);
                        ivSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel's date to the OnTimeSelectListener
                                // above, which runs refreshViewTime; dismiss then closes the
                                // picker. The cancel button skips the first step, so nothing is
                                // reported.
                                pvYMTime.returnData();
                                pvYMTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvYMTime.dismiss();
                            }
                        });

                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年","月","日","时","分","秒")
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .build();
        pvYMTime.setOnDismissListener(o -> updateArrow(false));
    }

    /**
     * 显示 年 选择
     *
     */
    private void initYearTimePicker() {
        // Same setup as the month picker except for the layout, taller rows and a year-only wheel.
        // The date it reports is stored whole in selTime, but only its year is shown.
        Calendar selectedDate = Calendar.getInstance(); // 系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2019, 1, 23);
        Calendar endDate = Calendar.getInstance();

        // 时间选择器 ，自定义布局
        pvYearTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                refreshViewTime(date);
            }
        })
                .setDividerType(WheelView.DividerType.FILL)
                .setItemVisibleCount(3)
                .setDividerColor(mContext.getColor(R.color.line_blue))
                .setLineSpacingMultiplier(5.0f)
                .setContentTextSize(14) // 字体大小
                .setTextColorOut(mContext.getColor(R.color.text_color_undertint))
                .setTextColorCenter(mContext.getColor(R.color.text_color_normal))
                .setDate(selectedDate) // 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate) // 起始终止年月日设定
                .setLayoutRes(R.layout.layout_wheel_year, new CustomListener() {
                    @Override
                    public void customLayout(final View v) {
                        ImageView ivSubmit = (ImageView) v.findViewById(R.id.iv_wheel_ym_affirm);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_wheel_ym_close);
                        ivSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvYearTime.returnData();
                                pvYearTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvYearTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, false, false, false, false, false})// 只显示年
                .setLabel("年","月","日","时","分","秒")
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(true) // 是否只显示中间选中项的label文字，false则每项item全部都带有label
                .build();
        pvYearTime.setOnDismissListener(o -> updateArrow(false));
    }

    private void refreshViewTime(Date date) {
        LOG("choice date millis: " + date.getTime());
        updateArrow(false);
        selTime = date.getTime();
        // The format is picked from isShowMonth at the moment of confirmation, not from which
        // picker produced the date.
        String timeFormat = "";
        if (isShowMonth) {
            timeFormat = "yyyy.MM";
        } else {
            timeFormat = "yyyy";
        }
        SimpleDateFormat format = new SimpleDateFormat(timeFormat);

        binding.tvContent.setText(format.format(date));
        if (mListener != null) {
            mListener.onTimeSel(date);
        }
    }

    public Boolean getShowMonth() {
        return isShowMonth;
    }

    public void setShowMonth(Boolean showMonth) {
        // Changing the mode relabels the view at once but opens no picker; the next tap chooses
        // between the two pickers already built.
        isShowMonth = showMonth;
        switchView();

    }
    /**
     * Replaces any earlier listener; with none bound, selections still update the label.
     */
    public void bindListener(ViewSelTimeYMListener listener) {
        this.mListener = listener;
    }

    @Override
    public void refreshViewData() {
        super.refreshViewData();
    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {

    }
}
