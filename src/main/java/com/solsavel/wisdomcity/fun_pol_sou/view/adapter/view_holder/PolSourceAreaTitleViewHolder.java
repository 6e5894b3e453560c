/*
 * Shows the two-column header row of the area pollution-source list: the constructor binds the
 * layout and keeps both header text cells, and bindData writes the two captions it is given into
 * them unchanged.
 */
package com.solsavel.wisdomcity.fun_pol_sou.view.adapter.view_holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.databinding.ItemListTitle2itemBinding;


public class PolSourceAreaTitleViewHolder extends RecyclerView.ViewHolder {
    protected View rootView;
    TextView tvSec1,tvSec2;
    protected ItemListTitle2itemBinding binding;



    public PolSourceAreaTitleViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        bindView();

    }


    /**
     * Runs from the constructor, so both cells are set before any bindData call.
     */
    private void bindView() {
        binding = ItemListTitle2itemBinding.bind(rootView);

        tvSec1 = binding.tvListt2itSec1;
        tvSec2 = binding.tvListt2itSec2;
    }


    public void bindData(String sec1, String sec2) {

        tvSec1.setText(sec1);
        tvSec2.setText(sec2);
    }
}
