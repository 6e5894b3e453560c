/*
 * Holds one row of the electricity selection list and turns a finger lift on its text into an item
 * click. bindData stores the item and its position and updates the text and selected state; the
 * touch listener reports those stored values to whatever listener bindOnItemClickListener set.
 */
package com.solsavel.wisdomcity.fun_map.enterprise_info.view.popup;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.databinding.ItemVhOutletSelBinding;
import com.solsavel.wisdomcity.fun_map.enterprise_info.bean.EpElectricListBean;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.OnRecItemClickListener;

import belvedor.libztframework.utils.LOGUtils;

public class PopElectricSelViewHolder extends RecyclerView.ViewHolder {

    protected ItemVhOutletSelBinding binding;
    protected View rootView;

    OnRecItemClickListener onItemClickListener;

    EpElectricListBean.DataBean data;
    /**
     * Position captured at the last bindData; taps report this value rather than a freshly
     * computed adapter position.
     */
    int poisition;

    public PopElectricSelViewHolder(View view) {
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
                // ACTION_DOWN is consumed so the view keeps receiving the gesture; ACTION_UP fires
                // the click and is consumed; any other action, such as a move or cancel, returns
                // false.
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


    public void bindData(EpElectricListBean.DataBean data,boolean sel,int position){
        this.data = data;
        this.poisition = position;
        binding.tvVhOutletSel.setText(data.getName());
        // The selected flag carries the adapter's highlight into the view's state.
        binding.tvVhOutletSel.setSelected(sel);
    }

    /**
     * Returns this so the adapter can chain it onto the constructor call.
     */
    public PopElectricSelViewHolder bindOnItemClickListener(OnRecItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }
}
