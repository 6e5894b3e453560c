// Stand-in for SmartRefreshLayout 1.x ClassicsFooter (com.scwang.smartrefresh.layout.footer): a text line telling the load-more state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class ClassicsFooter extends TextView implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context);
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
        onStateChanged(RefreshState.None);
    }

    /** Translate is the only style: the view moves with the content. */
    public ClassicsFooter setSpinnerStyle(SpinnerStyle spinnerStyle) {
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            setTextColor(colors[1]);
        }
    }

    @Override
    public void onStateChanged(RefreshState state) {
        // Only three texts; the real ClassicsFooter also has texts for a finished or failed load
        // and for no more data, and shows an arrow and a progress icon.
        setText(state == RefreshState.ReleaseToLoad ? "释放立即加载" : state == RefreshState.Loading ? "正在加载..." : "上拉加载更多");
    }
}
