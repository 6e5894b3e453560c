/*
 * Shows a title row with four text columns. It starts invisible and shows its texts only once
 * bindData supplies them; a null fourth column removes that column from the layout.
 */
package com.solsavel.wisdomcity.fun_map.gas_source.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.databinding.ItemListTitle4itemBinding;
import com.solsavel.wisdomcity.fun_map.gas_source.net.MonitorDustNetPresenter;

public class MapGasSourceTitleViewCL extends BaseVBViewCL<MonitorDustNetPresenter, ItemListTitle4itemBinding> {
    public MapGasSourceTitleViewCL(Context context) {
        super(context, R.layout.item_list_title_4item);
    }

    public MapGasSourceTitleViewCL(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, R.layout.item_list_title_4item);
    }

    @Override
    public void bindView() {
        binding = ItemListTitle4itemBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();
        // Hidden until the first bindData call, so an unfilled title row takes no visible space.
        invisibleView();
    }

    @Override
    public void onResumeview() {

    }


    /**
     * 绑定数据显示
     *
     * @param sec1
     * @param sec2
     * @param sec3
     * @param sec4
     */
    public void bindData(String sec1, String sec2, String sec3, String sec4) {
        // Calls the base bindDataSuc before setting any text.
        this.bindDataSuc();
        binding.tvListt4itSec1.setText(sec1);
        binding.tvListt4itSec2.setText(sec2);
        binding.tvListt4itSec3.setText(sec3);

        // Only null hides the fourth column (GONE frees its space for three-column titles); an
        // empty string keeps an empty visible column.
        if (null == sec4) {
            binding.tvListt4itSec4.setVisibility(GONE);
        } else {
            binding.tvListt4itSec4.setVisibility(VISIBLE);
            binding.tvListt4itSec4.setText(sec4);
        }
    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {

    }
}
