package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout (not served): the calls the app makes
 */
public interface RefreshLayout {

    //结束刷新
    RefreshLayout finishRefresh();

    //是否启用加载更多
    RefreshLayout setEnableLoadMore(boolean enabled);
}
