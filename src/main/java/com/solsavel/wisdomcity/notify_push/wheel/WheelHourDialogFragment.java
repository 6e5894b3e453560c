/*
 * Bottom-anchored dialog with two wheels for picking an hour range from a fixed list of 25 hour
 * entries, 0 through 24. The start wheel offers entries 0 to 23 and the end wheel entries 1 to 24.
 * Both keep their choice as an index into the full list, in startCurrent and endCurrent.
 * showDialog shows the fragment and sets those indexes from the requested preselection, and
 * initHead builds the wheels from them. The confirm button checks the range and passes both
 * HourDate entries to the bound WheelHourListener before dismissing. getInstance stores the latest
 * instance in a static field, which destroyClose clears.
 */
package com.solsavel.wisdomcity.notify_push.wheel;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseDialogFragment;
import com.solsavel.wisdomcity.databinding.DialogFragmentWheelHourBinding;
import com.solsavel.wisdomcity.notify_push.WheelHourManager;
import com.solsavel.wisdomcity.notify_push.WheelHourManager.HourDate;

import belvedor.libztframework.utils.DeviceDensityUtils;
import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WheelHourDialogFragment extends BaseDialogFragment {

    /**
     * Holds the instance most recently made by getInstance. It is cleared only when that same
     * instance is destroyed, so destroying an older dialog never clears a newer one.
     */
    static WheelHourDialogFragment mDialogFragment;
    DialogFragmentWheelHourBinding mBinding;
    WheelHourListener wheelHourListener;


    /**
     * Positions in this list are the indexes stored in startCurrent and endCurrent for both
     * wheels.
     */
    List<WheelHourManager.HourDate> mWheelList = new ArrayList<>();
    WheelView wheelViewStart;
    WheelView wheelViewEnd;
    /**
     * Both indexes default to 0. initWheelView raises an end index of 0 to 1, because the end
     * wheel starts at entry 1.
     */
    int startCurrent = 0;
    int endCurrent = 0;

    public WheelHourDialogFragment() {
        // x从0点 到 24 点 ，需要25个数据才能满足滚动区间
        mWheelList.add(HourDate.hour0);
        mWheelList.add(HourDate.hour1);
        mWheelList.add(HourDate.hour2);
        mWheelList.add(HourDate.hour3);
        mWheelList.add(HourDate.hour4);
        mWheelList.add(HourDate.hour5);
        mWheelList.add(HourDate.hour6);
        mWheelList.add(HourDate.hour7);
        mWheelList.add(HourDate.hour8);
        mWheelList.add(HourDate.hour9);
        mWheelList.add(HourDate.hour10);
        mWheelList.add(HourDate.hour11);
        mWheelList.add(HourDate.hour12);
        mWheelList.add(HourDate.hour13);
        mWheelList.add(HourDate.hour14);
        mWheelList.add(HourDate.hour15);
        mWheelList.add(HourDate.hour16);
        mWheelList.add(HourDate.hour17);
        mWheelList.add(HourDate.hour18);
        mWheelList.add(HourDate.hour19);
        mWheelList.add(HourDate.hour20);
        mWheelList.add(HourDate.hour21);
        mWheelList.add(HourDate.hour22);
        mWheelList.add(HourDate.hour23);
        mWheelList.add(HourDate.hour24);
    }

    /**
     * Each call builds a fresh dialog and overwrites the static reference. No earlier instance is
     * reused.
     */
    public static WheelHourDialogFragment getInstance() {
        mDialogFragment = new WheelHourDialogFragment();
        return mDialogFragment;
    }


    /**
     * Returns this for chaining. Without a listener, confirming only dismisses the dialog.
     */
    public WheelHourDialogFragment bindListener(WheelHourListener listener) {
        wheelHourListener = listener;
        return this;
    }


    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DialogFragmentWheelHourBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initHead() {
        LOG("initHead");
        TAG = this.getClass().getName();
        wheelViewStart = mBinding.viewHourStart;
        wheelViewEnd = mBinding.viewHourEnd;
        initWheelView();


        mBinding.ivWheelHourClose.setOnClickListener(v -> {
            LOG("close");
            dismiss();
        });

        mBinding.ivWheelHourAffirm.setOnClickListener(v -> {
            LOG("affirm");

            // The check compares HourDate ids, not list positions, and equal ids are also
            // rejected. For example, a start and end on the same hour shows the toast and leaves
            // the dialog open.
            HourDate startHourDate = mWheelList.get(startCurrent);
            HourDate endHourDate = mWheelList.get(endCurrent);
            LOG("startHourDate : " + startHourDate.getMsg() + "endHourDate : " + endHourDate.getMsg());
            if ((startHourDate.getId() >= endHourDate.getId())) {
                ToastUtils.showToast("结束时间不能小于开始时间");
                return;
            }

            if (wheelHourListener != null) {
                wheelHourListener.onWheelHour(startHourDate, endHourDate);
            }
            dismiss();


        });
    }

    public void showDialog(FragmentManager manager, String tag, HourDate start, HourDate end) {
        super.show(manager, tag);
        LOG("showDialog");
        if (start != null) {
            LOG("showDialog start : " + start.getMsg());
            // indexOf returns -1 for an entry not in the list. For the end index, initWheelView
            // then falls back to 1. These fields are set after show() because show() only
            // schedules the fragment transaction, so the wheels are built later.
            startCurrent = mWheelList.indexOf(start);
        }
        if (end != null) {
            LOG("showDialog end : " + end.getMsg());
            endCurrent = mWheelList.indexOf(end);
        }

        LOG("showDialog startCurrent : " + startCurrent + " endCurrent : " + endCurrent);
    }

    /**
     * 初始化滚动选择时间域
     */
    private void initWheelView() {
        wheelViewStart.setItemsVisibleCount(3);
        wheelViewStart.setDividerType(WheelView.DividerType.FILL);
        wheelViewStart.setDividerColor(mContext.getColor(R.color.line_blue));
        wheelViewStart.setDividerWidth(DeviceDensityUtils.dip2px(getContext(), 1));//线宽
        wheelViewStart.setLineSpacingMultiplier(3);//间距
        wheelViewStart.setCyclic(false);
        wheelViewStart.setTextSize(14);
        wheelViewStart.setCurrentItem(startCurrent);
        wheelViewStart.setTextColorOut(mContext.getColor(R.color.text_color_undertint));
        wheelViewStart.setTextColorCenter(mContext.getColor(R.color.text_color_normal));
        // The start adapter is built over the first 24 entries, so entry 24 can never be a start.
        // getItem returns the label at the same index.
        wheelViewStart.setAdapter(new HourWheelAdapter<HourDate>(mWheelList.subList(0, 24)) {
            @Override
            public Object getItem(int index) {
                if (index < 0 || index >= mWheelList.size()) {
                    return "";
                } else {
                    return mWheelList.get(index).getMsg();
                }
            }
        });
        wheelViewStart.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                LOG("onItemSelected wheelViewStart: " + mWheelList.get(index).getMsg());
                // On the start wheel, the wheel position equals the full-list index.
                startCurrent = index;
            }
        });

        wheelViewEnd.setItemsVisibleCount(3);
        wheelViewEnd.setDividerType(WheelView.DividerType.FILL);
        wheelViewEnd.setDividerWidth(DeviceDensityUtils.dip2px(getContext(), 1));//线宽
        wheelViewEnd.setDividerColor(mContext.getColor(R.color.line_blue));
        wheelViewEnd.setLineSpacingMultiplier(3);
        wheelViewEnd.setCyclic(false);
        wheelViewEnd.setTextSize(14);
        // 结束时间的滚轮从 1 点开始，下标需要减一
        int endCur = 0;
        if (endCurrent > 0) {
            endCur = endCurrent - 1;
        }
        wheelViewEnd.setCurrentItem(endCur);
        endCurrent = endCur + 1;
        wheelViewEnd.setTextColorOut(mContext.getColor(R.color.text_color_undertint));
        wheelViewEnd.setTextColorCenter(mContext.getColor(R.color.text_color_normal));
        // getItem adds 1 to the index, so wheel item 0 shows entry 1 and the last item shows entry
        // 24.
        wheelViewEnd.setAdapter(new HourWheelAdapter<HourDate>(mWheelList.subList(1, 25)) {
            @Override
            public Object getItem(int index) {
                if (index < 0 || index >= mWheelList.size()) {
                    return "";
                } else {
                    return mWheelList.get(index + 1).getMsg();
                }
            }
        });
        wheelViewEnd.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                LOG("onItemSelected wheelViewEnd: " + mWheelList.get(index + 1).getMsg());
                // Converts back to a full-list index so the confirm handler can call
                // mWheelList.get directly.
                endCurrent = index + 1;
            }
        });
    }


    //---------------------------------- fragment 生命周期 --------------------------------
    @Override
    protected void bindLifecycle() {

    }

    @Override
    protected void unBindLifecycle() {

    }

    @Override
    protected void initLogic() {

    }

    @Override
    public void onStart() {
        super.onStart();
        LOGUtils.LOG("agg onStart");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Anchors the dialog window to the bottom centre, dims the background by 0.39, and makes
        // the window full width with height set by its content.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        params.dimAmount = 0.39f;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void pauseClose() {

    }

    @Override
    protected void destroyClose() {
        // Turns off the loading state, then drops the static reference only if it still points to
        // this instance.
        setLoading(false);
        if (mDialogFragment == this) {
            mDialogFragment = null;
        }
    }
}
