/*
 * Holds one outlet row of the selection list and turns a finger lift on its text into an item
 * click. bindData records the outlet and its position and sets the text and selected state; the
 * touch listener then reports those recorded values to the listener installed by
 * bindOnItemClickListener.
 */
package com.solsavel.wisdomcity.fun_map.enterprise_info.view.popup;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.databinding.ItemVhOutletSelBinding;
import com.solsavel.wisdomcity.fun_map.enterprise_info.bean.EpOutletListBean;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.OnRecItemClickListener;

import belvedor.libztframework.utils.LOGUtils;

public class PopOutletSelViewHolder extends RecyclerView.ViewHolder {

    protected ItemVhOutletSelBinding binding;
    protected View rootView;

    OnRecItemClickListener onItemClickListener;

    EpOutletListBean.DataBean data;
    /**
     * Position from the last bindData; a tap reports this stored value, not a freshly looked-up
     * adapter position.
     */
    int poisition;

    public PopOutletSelViewHolder(View view) {
        super(view);
        rootView = view;
        bindView();
    }

    private void bindView(){
        binding = ItemVhOutletSelBinding.bind(rootView);

        binding.tvVhOutletSel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LOGUtils.LOG("onTouch ");
                // DOWN is consumed so the rest of the gesture arrives; UP fires the click and is
                // consumed; other actions such as move or cancel return false.
                switch (event.getAction()){
                    case  MotionEvent.ACTION_DOWN:
                        LOGUtils.LOG("onTouch ACTION_DOWN");

                        break;
                    case MotionEvent.ACTION_UP:
                        if(onItemClickListener != null){
                            onItemClickListener.onItemClick(data,poisition);
                        }
                        LOGUtils.LOG("onTouch ACTION_UP");
                        return true;
                    default:
                        return false;
                }
                return true;
            }
        });
    }


    public void bindData(EpOutletListBean.DataBean data,boolean sel,int position){
        this.data = data;
        this.poisition = position;
        binding.tvVhOutletSel.setText(data.getName());
        // Selected state mirrors the adapter's highlighted position.
        binding.tvVhOutletSel.setSelected(sel);
    }

    /**
     * Returns this so it can be chained onto the constructor call.
     */
    public PopOutletSelViewHolder bindOnItemClickListener(OnRecItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }
}
