/*
 * Pull-to-refresh layout built on SmartRefreshLayout. Only the attribute-set constructor exists,
 * so it is meant to be created from XML layouts.
 */
package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 下拉刷新
 */
public class ShipRefreshLayout extends SmartRefreshLayout {

    public ShipRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
