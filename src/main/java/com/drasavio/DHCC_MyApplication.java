/*
 * Application that initialises DHCC_SPManager in onCreate, before any activity runs.
 */
package com.drasavio;

import android.app.Application;

import com.commonlib.manager.DHCC_SPManager;

/**
 * Application: 初始化本地存储
 */
public class DHCC_MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run first, because UserManager reads DHCC_SPManager.getInstance(), which is null
        // before init.
        DHCC_SPManager.init(this);
    }
}
