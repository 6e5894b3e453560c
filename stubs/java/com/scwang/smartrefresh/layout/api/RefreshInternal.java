// Stand-in for SmartRefreshLayout 1.x RefreshInternal (com.scwang.smartrefresh.layout.api): what a SmartRefreshLayout asks of its header and footer.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {
    View getView();

    /** colors[0] background, colors[1] text. */
    void setPrimaryColors(int... colors);

    void onStateChanged(RefreshState state);
}
