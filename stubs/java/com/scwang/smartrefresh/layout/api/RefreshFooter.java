// Stand-in for SmartRefreshLayout 1.x RefreshFooter (com.scwang.smartrefresh.layout.api): the view shown below the content while loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
}
