package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout 1.x's listener (not served): a() load more, b() refresh
 */
public interface OnRefreshLoadMoreListener {

    void a(@NonNull RefreshLayout refreshLayout);

    void b(@NonNull RefreshLayout refreshLayout);
}
