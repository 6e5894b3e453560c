/*
 * Wraps a two-option radio group in a reusable view. setText fills the left and right labels or
 * hides the whole view, and bindListener stores a callback. initView wires the group so each
 * change of the checked button calls onSelLeft or onSelRight on that callback. Both setters return
 * the view so calls can be chained. The listener is read when the event fires, so binding it after
 * initView still takes effect.
 */
package com.solsavel.wisdomcity.fun_air_quality.history.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewLL;
import com.solsavel.wisdomcity.databinding.ViewRadiogroupDoubleBinding;
import com.solsavel.wisdomcity.fun_air_quality.history.view.intf.ViewRadiogroupClickListener;
import com.solsavel.wisdomcity.net.base.BasePresenter;

import belvedor.libztframework.utils.StringUtils;

public class ViewRadioGroupDoubleItem extends BaseVBViewLL<BasePresenter, ViewRadiogroupDoubleBinding> {

    /**
     * May stay null, in which case check changes are only logged and no callback is made.
     */
    ViewRadiogroupClickListener mListener;
    public ViewRadioGroupDoubleItem(Context context) {
        super(context, R.layout.view_radiogroup_double);
    }

    public ViewRadioGroupDoubleItem(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_radiogroup_double);
    }

    @Override
    public void bindView() {
        binding = ViewRadiogroupDoubleBinding.bind(rootView);
    }

    /**
     * 设置左右选中的监听
     *
     * @param listener
     */
    public ViewRadioGroupDoubleItem bindListener(ViewRadiogroupClickListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * 初始化数据,
     * 1. 当两个数据都不为空时,显示左右两个数据
     * 2. 当任意一个数据为空时,则不显示整个布局
     * @param left
     * @param right
     */
    public ViewRadioGroupDoubleItem setText(String left, String right) {
        // If either label is empty, the entire view is hidden rather than showing one option
        // alone; the labels are written only on the shown branch, so a hidden item keeps whatever
        // text it had before.
        if (StringUtils.isEmpty(left) || StringUtils.isEmpty(right)) {
            goneView();
        } else {
            showView();
            binding.rbLeft.setText(left);
            binding.rbRight.setText(right);
        }
        return this;
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();
        binding.rgView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The null case is only logged and then falls through to the switch, where each
                // branch checks again, so a missing listener never throws here.
                if (mListener == null) {
                    LOGE("mListener == null");
                }
                // RadioGroup reports only a change of selection, so tapping the already checked
                // button sends nothing; any other id, such as -1 after the check is cleared,
                // matches no case and is ignored.
                switch (checkedId) {
                    // 选中左侧
                    case R.id.rb_left:
                        if (mListener != null) {
                            mListener.onSelLeft();
                        }
                        break;
                    // 选中右侧
                    case R.id.rb_right:
                        if (mListener != null) {
                            mListener.onSelRight();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onResumeview() {

    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void refreshViewData() {
        super.refreshViewData();
    }

    @Override
    public void onDestoryView() {

    }
}
