/*
 * Provides the logged-in user by parsing JSON stored under USER_INFO in DHCC_SPManager, on every
 * call. DHCC_SPManager.init must have run first, because getInstance is null before then. Login
 * state depends only on whether a user id is present.
 */
package com.commonlib.manager;

import android.text.TextUtils;

import com.commonlib.util.JsonUtils;

/**
 * 登录用户, 以 json 存于 DHCC_SPManager
 */
public class UserManager {
    public static final String KEY_USER_INFO = "USER_INFO";
    private static final UserManager instance = new UserManager();

    public static UserManager getInstance() {
        return instance;
    }

    /**
     * 未登录时为空用户
     */
    public UserInfo getUserInfo() {
        // Re-reads and re-parses storage on each call. When nothing is stored the default "" is
        // parsed, and a null result is covered on the next line.
        UserInfo userInfo = JsonUtils.fromJson(DHCC_SPManager.getInstance().getString(KEY_USER_INFO, ""), UserInfo.class);
        // Never returns null. With no stored user, the fresh UserInfo has all string fields null
        // and agent_level 0.
        return userInfo == null ? new UserInfo() : userInfo;
    }

    public boolean userIsLogin() {
        // Only user_id is checked; the token is not looked at, so a stored user with an id counts
        // as logged in.
        return !TextUtils.isEmpty(getUserInfo().getUser_id());
    }

    /**
     * Filled by Gson from the stored JSON, so the field names must match the stored keys.
     */
    public static class UserInfo {
        private String user_id;
        private String token;
        private String avatar;
        private String nickname;
        private int agent_level;//代理等级

        public String getUser_id() {
            return user_id;
        }

        public String getToken() {
            return token;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public int getAgent_level() {
            return agent_level;
        }
    }
}
