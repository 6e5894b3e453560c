// Stand-in for SmartRefreshLayout 1.x RefreshState (com.scwang.smartrefresh.layout.constant): the states a SmartRefreshLayout passes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, PullUpToLoad, ReleaseToLoad, Loading
}
