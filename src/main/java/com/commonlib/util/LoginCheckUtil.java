/*
 * Runs an action only for a logged-in user, and otherwise opens the login page through
 * PageManager.
 */
package com.commonlib.util;

import android.content.Context;

import com.commonlib.manager.UserManager;
import com.drasavio.manager.PageManager;

/**
 * 登录检查: 已登录执行 onLogin, 未登录打开登录页
 */
public class LoginCheckUtil {

    public interface LoginStateListener {
        void onLogin();
    }

    /**
     * onLogin runs synchronously on the calling thread. When logged out the listener is never
     * called, so the action does not resume after login.
     */
    public static void needLogin(Context context, LoginStateListener listener) {
        if (UserManager.getInstance().userIsLogin()) {
            listener.onLogin();
        } else {
            PageManager.openLoginPage(context);
        }
    }
}
