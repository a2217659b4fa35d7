/*
 * Keeps one route JSON string until a screen can open it: setPendingPage stores it, and
 * openPendingPage parses it into a route bean, passes it to PageManager, then clears it.
 */
package com.drasavio.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.commonlib.entity.common.DHCC_RouteInfoBean;
import com.commonlib.util.JsonUtils;

public class ThirdJumpManager {
    //记录跳转action
    private String pendingPage;

    private ThirdJumpManager() {
    }

    public static ThirdJumpManager getInstance() {
        return SingletonHolder.instance;
    }

    public void setPendingPage(String thirdJsonString) {
        this.pendingPage = thirdJsonString;
        Log.d("ThirdJumpManager", "ThirdJumpManager==" + thirdJsonString);
    }

    public synchronized void openPendingPage(Context context) {
        Log.d("ThirdJumpManager", "openPage==" + pendingPage);
        if (!TextUtils.isEmpty(pendingPage)) {
            try {
                PageManager.openRoutePage(context, JsonUtils.fromJson(pendingPage, DHCC_RouteInfoBean.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared even after an exception, so a string that fails to parse or open is dropped,
            // not retried.
            pendingPage = null;
        }
    }

    private static class SingletonHolder {
        /**
         * Created on the first getInstance call through the holder class.
         */
        private static ThirdJumpManager instance = new ThirdJumpManager();
    }
}
