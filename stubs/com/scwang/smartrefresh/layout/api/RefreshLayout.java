package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout (not served), with the obfuscated names the app calls
 */
public interface RefreshLayout {

    //结束刷新
    RefreshLayout a();

    //是否启用加载更多
    RefreshLayout c(boolean enabled);
}
