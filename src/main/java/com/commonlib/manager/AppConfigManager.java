/*
 * Reads the app configuration stored as JSON under KEY_APP_CONFIG and hands out its appcfg part
 * through one shared instance.
 */
package com.commonlib.manager;

import com.commonlib.entity.DHCC_AppConfigEntity;
import com.commonlib.util.JsonUtils;

/**
 * App 配置, 以 json 存于 DHCC_SPManager
 */
public class AppConfigManager {
    public static final String KEY_APP_CONFIG = "APP_CONFIG";
    private static final AppConfigManager instance = new AppConfigManager();

    public static AppConfigManager getInstance() {
        return instance;
    }

    /**
     * 未保存时为空配置
     */
    public DHCC_AppConfigEntity.Appcfg getAppcfg() {
        // Storage is read and parsed on every call, so a config written later is seen by the next
        // call. The result is never null.
        String json = DHCC_SPManager.getInstance().getString(KEY_APP_CONFIG, "");
        DHCC_AppConfigEntity entity = JsonUtils.fromJson(json, DHCC_AppConfigEntity.class);
        return entity == null || entity.getAppcfg() == null ? new DHCC_AppConfigEntity.Appcfg() : entity.getAppcfg();
    }
}
