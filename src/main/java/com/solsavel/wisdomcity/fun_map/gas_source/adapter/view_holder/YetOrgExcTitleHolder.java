/*
 * Holds a four-column header row bound from the title layout. bindData writes the four given
 * strings straight into the columns, with no numbering, no fallback text and no hiding of any
 * column.
 */
package com.solsavel.wisdomcity.fun_map.gas_source.adapter.view_holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.databinding.ItemListTitle4itemBinding;

public class YetOrgExcTitleHolder extends RecyclerView.ViewHolder {
    TextView tvSec1,tvSec2,tvSec3,tvSec4;

    protected View rootView;
    protected ItemListTitle4itemBinding binding;

    public YetOrgExcTitleHolder(@NonNull View itemView) {
        super(itemView);
        rootView = itemView;
        bindView();
    }

    /**
     * Creates the title layout's binding and keeps its four text views for bindData.
     */
    private void bindView() {
        binding = ItemListTitle4itemBinding.bind(rootView);
        tvSec1 = binding.tvListt4itSec1;
        tvSec2 = binding.tvListt4itSec2;
        tvSec3 = binding.tvListt4itSec3;
        tvSec4 = binding.tvListt4itSec4;
    }

    public void bindData(String info1, String info2, String info3,String info4) {
        tvSec1.setText(info1);
        tvSec2.setText(info2);
        tvSec3.setText(info3);
        tvSec4.setText(info4);
    }
}
