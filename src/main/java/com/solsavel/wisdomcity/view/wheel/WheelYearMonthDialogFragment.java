/*
 * Shows a bottom-anchored dialog with two wheels for picking a start hour and an end hour, and
 * passes the pair to a listener when the confirm icon is tapped. getInstance creates the fragment
 * and keeps it in a static field, bindListener attaches the callback, and showDialog shows it and
 * records the preselected hours as positions in mWheelList. When the view is set up, initWheelView
 * places both wheels from those positions. Scrolling updates startCurrent and endCurrent, which
 * the confirm handler reads back. The end wheel lists entries shifted by one from the start wheel,
 * so its indices are offset by one.
 */
package com.solsavel.wisdomcity.view.wheel;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseDialogFragment;
import com.solsavel.wisdomcity.databinding.DialogFragmentWheelHourBinding;
import com.solsavel.wisdomcity.notify_push.WheelHourManager;
import com.solsavel.wisdomcity.notify_push.wheel.HourWheelAdapter;
import com.solsavel.wisdomcity.notify_push.wheel.WheelHourListener;

import belvedor.libztframework.utils.DeviceDensityUtils;
import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WheelYearMonthDialogFragment extends BaseDialogFragment {

    static WheelYearMonthDialogFragment mDialogFragment;

    DialogFragmentWheelHourBinding mBinding;

    WheelView wheelViewStart;

    WheelView wheelViewEnd;

    WheelHourListener wheelHourListener;

    /**
     * The constructor fills this with 25 entries, hour0 through hour24, in that order. Every index
     * field below is a position in this list.
     */
    List<WheelHourManager.HourDate> mWheelList = new ArrayList<>();

    /**
     * Position in mWheelList of the chosen start hour. It equals the start wheel's item index
     * directly.
     */
    int startCurrent = 0;

    /**
     * Position in mWheelList of the chosen end hour. It is the end wheel's item index plus one,
     * and initWheelView lifts a value of 0 to 1.
     */
    int endCurrent = 0;

    public WheelYearMonthDialogFragment() {
        mWheelList.add(WheelHourManager.HourDate.hour0);
        mWheelList.add(WheelHourManager.HourDate.hour1);
        mWheelList.add(WheelHourManager.HourDate.hour2);
        mWheelList.add(WheelHourManager.HourDate.hour3);
        mWheelList.add(WheelHourManager.HourDate.hour4);
        mWheelList.add(WheelHourManager.HourDate.hour5);
        mWheelList.add(WheelHourManager.HourDate.hour6);
        mWheelList.add(WheelHourManager.HourDate.hour7);
        mWheelList.add(WheelHourManager.HourDate.hour8);
        mWheelList.add(WheelHourManager.HourDate.hour9);
        mWheelList.add(WheelHourManager.HourDate.hour10);
        mWheelList.add(WheelHourManager.HourDate.hour11);
        mWheelList.add(WheelHourManager.HourDate.hour12);
        mWheelList.add(WheelHourManager.HourDate.hour13);
        mWheelList.add(WheelHourManager.HourDate.hour14);
        mWheelList.add(WheelHourManager.HourDate.hour15);
        mWheelList.add(WheelHourManager.HourDate.hour16);
        mWheelList.add(WheelHourManager.HourDate.hour17);
        mWheelList.add(WheelHourManager.HourDate.hour18);
        mWheelList.add(WheelHourManager.HourDate.hour19);
        mWheelList.add(WheelHourManager.HourDate.hour20);
        mWheelList.add(WheelHourManager.HourDate.hour21);
        mWheelList.add(WheelHourManager.HourDate.hour22);
        mWheelList.add(WheelHourManager.HourDate.hour23);
        mWheelList.add(WheelHourManager.HourDate.hour24);
    }

    /**
     * Builds a new fragment on every call and remembers it statically. destroyClose clears that
     * reference only while it still points at the same instance.
     */
    public static WheelYearMonthDialogFragment getInstance() {
        mDialogFragment = new WheelYearMonthDialogFragment();
        return mDialogFragment;
    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    public WheelYearMonthDialogFragment bindListener(WheelHourListener listener) {
        this.wheelHourListener = listener;
        return this;
    }

    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        // mBinding must be assigned here before initHead reads the wheel views and icons from it.
        mBinding = DialogFragmentWheelHourBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void bindLifecycle() {

    }

    @Override
    protected void unBindLifecycle() {

    }

    @Override
    protected void initHead() {
        LOG("initHead");
        TAG = this.getClass().getName();

        wheelViewStart = mBinding.viewHourStart;
        wheelViewEnd = mBinding.viewHourEnd;

        // Has to come after the two assignments above, because it configures both wheel fields.
        initWheelView();

        mBinding.ivWheelHourClose.setOnClickListener(v -> {
            LOG("close");
            this.dismiss();
        });

        // Reads the two stored indices rather than querying the wheels, so those indices must
        // match what the wheels show.
        mBinding.ivWheelHourAffirm.setOnClickListener(v -> {
            LOG("affirm");
            WheelHourManager.HourDate startHourDate = mWheelList.get(startCurrent);
            WheelHourManager.HourDate endHourDate = mWheelList.get(endCurrent);
            LOG("startHourDate : " + startHourDate.getMsg() + "endHourDate : " + endHourDate.getMsg());
            // Equal ids are rejected as well as a start above the end. Only a strictly later end
            // reaches the listener and closes the dialog.
            if (startHourDate.getId() < endHourDate.getId()) {
                if (wheelHourListener != null) {
                    wheelHourListener.onWheelHour(startHourDate, endHourDate);
                }
                this.dismiss();
            } else {
                // The dialog stays open and the listener is not called, so the user can adjust the
                // wheels and confirm again.
                ToastUtils.showToast("结束时间不能小于开始时间");
            }
        });
    }

    @Override
    protected void initLogic() {

    }

    public void showDialog(FragmentManager manager, String tag, WheelHourManager.HourDate start, WheelHourManager.HourDate end) {
        // show() commits a fragment transaction that runs later, so the indices set below are in
        // place by the time the view is built and initWheelView positions the wheels.
        super.show(manager, tag);

        LOG("showDialog");

        // A null argument keeps the previous index, which is 0 on a fresh instance.
        if (start != null) {
            LOG("showDialog start : " + start.getMsg());
            this.startCurrent = mWheelList.indexOf(start);
        }

        // Stores a list position. initWheelView converts it to the end wheel's item index.
        if (end != null) {
            LOG("showDialog end : " + end.getMsg());
            this.endCurrent = mWheelList.indexOf(end);
        }

        LOG("showDialog startCurrent : " + startCurrent + " endCurrent : " + endCurrent);
    }

    private void initWheelView() {
        // Three visible rows. The wheel is not cyclic, so scrolling stops at the first and last
        // hour.
        wheelViewStart.setItemsVisibleCount(3);
        wheelViewStart.setDividerType(WheelView.DividerType.FILL);
        wheelViewStart.setDividerColor(mContext.getColor(R.color.line_blue));
        wheelViewStart.setDividerWidth(DeviceDensityUtils.dip2px(getContext(), 1f));
        wheelViewStart.setLineSpacingMultiplier(3f);
        wheelViewStart.setCyclic(false);
        wheelViewStart.setTextSize(14f);
        // Uses the startCurrent recorded by showDialog, so calling showDialog after the view
        // exists would not move the wheel.
        wheelViewStart.setCurrentItem(startCurrent);
        wheelViewStart.setTextColorOut(mContext.getColor(R.color.text_color_undertint));
        wheelViewStart.setTextColorCenter(mContext.getColor(R.color.text_color_normal));
        // Only hour0 to hour23 are offered, so hour24 can never be a start. Item i is list entry
        // i, which is why getItem indexes mWheelList unchanged.
        wheelViewStart.setAdapter(new HourWheelAdapter<WheelHourManager.HourDate>(mWheelList.subList(0, 24)) {
            @Override
            public Object getItem(int index) {
                if (index >= 0 && index < mWheelList.size()) {
                    return mWheelList.get(index).getMsg();
                } else {
                    return "";
                }
            }
        });
        wheelViewStart.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                LOG("onItemSelected wheelViewStart: " + mWheelList.get(index).getMsg());
                // Kept for the confirm handler. No ordering check is done while scrolling.
                startCurrent = index;
            }
        });

        wheelViewEnd.setItemsVisibleCount(3);
        wheelViewEnd.setDividerType(WheelView.DividerType.FILL);
        wheelViewEnd.setDividerWidth(DeviceDensityUtils.dip2px(getContext(), 1f));
        wheelViewEnd.setDividerColor(mContext.getColor(R.color.line_blue));
        wheelViewEnd.setLineSpacingMultiplier(3f);
        wheelViewEnd.setCyclic(false);
        wheelViewEnd.setTextSize(14f);
        // The end wheel starts at hour1, so its item index is one less than the list index
        int endCur = this.endCurrent > 0 ? endCurrent - 1 : 0;
        // Keeps endCurrent in step with the displayed item, so confirming without scrolling uses
        // what the wheel shows. For example, an endCurrent of 0 becomes item 0, which shows hour1,
        // and endCurrent 1.
        endCurrent = endCur + 1;
        wheelViewEnd.setCurrentItem(endCur);
        wheelViewEnd.setTextColorOut(mContext.getColor(R.color.text_color_undertint));
        wheelViewEnd.setTextColorCenter(mContext.getColor(R.color.text_color_normal));
        // Offers hour1 to hour24, so item i is list entry i+1. This is the reason for the +1 in
        // getItem and in the selection listener.
        wheelViewEnd.setAdapter(new HourWheelAdapter<WheelHourManager.HourDate>(mWheelList.subList(1, 25)) {
            @Override
            public Object getItem(int index) {
                if (index >= 0 && index < mWheelList.size()) {
                    return mWheelList.get(index + 1).getMsg();
                } else {
                    return "";
                }
            }
        });
        wheelViewEnd.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                LOG("onItemSelected wheelViewEnd: " + mWheelList.get(index + 1).getMsg());
                // Converts the item index back to a list position. For example, item 17 gives
                // endCurrent 18, which is hour18.
                endCurrent = index + 1;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        LOGUtils.LOG("agg onStart");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on getDialog() and its window already existing when the activity has been
        // created.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Anchors the dialog to the bottom edge, centred horizontally.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        //设置灰度值
        params.dimAmount = 0.39f;
        this.getDialog().getWindow().setAttributes(params);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width and is
        // as tall as its content.
        this.getDialog().getWindow().setLayout(-1, -2);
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
        setLoading(false);
        // The check stops an older instance from clearing a reference that a later getInstance
        // call has already replaced.
        if (mDialogFragment == this) {
            mDialogFragment = null;
        }
    }
}
