// Stand-in for SmartRefreshLayout 1.x ClassicsHeader (com.scwang.smartrefresh.layout.header): a text line telling the refresh state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class ClassicsHeader extends TextView implements RefreshHeader {
    private boolean primaryColorSet;

    public ClassicsHeader(Context context) {
        super(context);
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
        onStateChanged(RefreshState.None);
    }

    public ClassicsHeader setPrimaryColor(int color) {
        setBackgroundColor(color);
        primaryColorSet = true;
        return this;
    }

    /** Translate is the only style: the view moves with the content. */
    public ClassicsHeader setSpinnerStyle(SpinnerStyle spinnerStyle) {
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    /** A colour given through setPrimaryColor keeps its place over the layout's colours. */
    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0 && !primaryColorSet) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            setTextColor(colors[1]);
        }
    }

    @Override
    public void onStateChanged(RefreshState state) {
        setText(state == RefreshState.ReleaseToRefresh ? "释放立即刷新" : state == RefreshState.Refreshing ? "正在刷新..." : "下拉可以刷新");
    }
}
