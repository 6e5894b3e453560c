/*
 * Shows the three-column header row of the enterprise pollution-source list: the constructor binds
 * the layout and caches the three header cells, and bindData writes the given captions into them
 * unchanged, in column order.
 */
package com.solsavel.wisdomcity.fun_pol_sou.view.adapter.view_holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.databinding.ItemListTitle3itemBinding;


public class PolSourceEnterpriseTitleViewHolder extends RecyclerView.ViewHolder {
    protected View rootView;
    TextView tvSec1,tvSec2,tvSec3;
    protected ItemListTitle3itemBinding binding;



    public PolSourceEnterpriseTitleViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        bindView();

    }


    /**
     * Called from the constructor, so the cells exist before the first bindData.
     */
    private void bindView() {
        binding = ItemListTitle3itemBinding.bind(rootView);
        tvSec1 = binding.tvListt3itSec1;
        tvSec2 = binding.tvListt3itSec2;
        tvSec3 = binding.tvListt3itSec3;

    }


    public void bindData(String sec1, String sec2, String sec3) {

        tvSec1.setText(sec1);
        tvSec2.setText(sec2);
        tvSec3.setText(sec3);
    }
}
