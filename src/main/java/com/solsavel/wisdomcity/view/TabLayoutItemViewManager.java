/*
 * Switches a TabLayout tab's title between selected and unselected text styles, giving the tab a
 * custom text layout the first time it is styled. getInstance builds a new manager on every call.
 */
package com.solsavel.wisdomcity.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.solsavel.wisdomcity.R;

import belvedor.libztframework.utils.LOGUtils;

public class TabLayoutItemViewManager {
    private Context mContext;
    public static  TabLayoutItemViewManager getInstance(Context context){
        TabLayoutItemViewManager instance = new TabLayoutItemViewManager(context);
        return instance;
    }
    public TabLayoutItemViewManager(Context mContext){
        this.mContext = mContext;
    }

    /**
     *  绘制加粗
     * @param tab 要绘制的 tab
     * @param draw 是否为选中样式
     */
    public void drawBold(TabLayout.Tab tab, boolean draw) {
        if (mContext == null) {
            LOGUtils.LOGE("TabLayoutItemViewManager null == mContext ");
            return;
        }
        TextView tvTitles;
        View customView = tab.getCustomView();
        if (customView == null) {
            // On first styling the custom layout is installed and the tab's own text is copied
            // into it, while later calls reuse that TextView and keep its text.
            tab.setCustomView(R.layout.layout_tab_text_air_quality);
            tvTitles = tab.getCustomView().findViewById(R.id.tv_tab_air_quality);
            tvTitles.setText(tab.getText());
        } else {
            tvTitles = customView.findViewById(R.id.tv_tab_air_quality);
        }
        // The two-argument Context form of setTextAppearance applies the chosen style resource to
        // the title.
        tvTitles.setTextAppearance(mContext, draw ? R.style.TabLayoutTextSelected : R.style.TabLayoutTextUnSelected);
    }
}
