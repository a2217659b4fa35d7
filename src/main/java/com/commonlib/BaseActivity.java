/*
 * Base Activity that fixes the setup order for subclasses: it stores the context, sets the layout
 * from getLayoutId, binds views with ButterKnife, then calls initView and initData. It also offers
 * a transparent status bar with a choice of icon contrast.
 */
package com.commonlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Activity 基类: 设置布局, 绑定控件, 再 initView / initData
 */
public abstract class BaseActivity extends Activity {

    protected Context mContext;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must be set before ButterKnife.bind, because binding looks up views in the
        // content view.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Runs after binding so bound fields are non-null in initView, and initData runs after
        // initView so the views exist when data arrives.
        initView();
        initData();
    }

    /**
     * 状态栏透明, 1: 深色文字 其它: 浅色文字
     */
    protected void setStatusBarMode(int mode) {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // LIGHT_STATUS_BAR gives dark icons. Any other mode sets the flags to 0, which also clears
        // any other system UI flags set earlier.
        getWindow().getDecorView().setSystemUiVisibility(mode == 1 ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
    }
}
