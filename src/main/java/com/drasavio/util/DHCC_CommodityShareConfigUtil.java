/*
 * Persists per-platform share option flags as JSON strings in DHCC_SPManager, one key per
 * platform. Each getter reads its key and parses it with Gson, returning null when nothing is
 * stored or parsing fails. Each saver reads the current entity, overwrites only the flags it takes
 * and writes the whole entity back. The last two platform pairs reuse the JD entity class but keep
 * separate keys, so their settings stay apart.
 */
package com.drasavio.util;

import com.commonlib.manager.DHCC_SPManager;
import com.drasavio.entity.DHCC_CommodityJDConfigEntity;
import com.drasavio.entity.DHCC_CommodityPddConfigEntity;
import com.drasavio.entity.DHCC_CommodityTBConfigEntity;
import com.drasavio.entity.DHCC_CommodityVipConfigEntity;
import com.google.gson.Gson;

/**
 * 商品分享配置
 */
public class DHCC_CommodityShareConfigUtil {

    /**
     * 获取淘宝配置
     */
    public static DHCC_CommodityTBConfigEntity getTaobaoConfig() {
        // The default "" makes Gson return null, the same result as a parse failure, so callers
        // get null until a save happens.
        String jsonStr = DHCC_SPManager.getInstance().getString("SHARE_TAO_BAO", "");
        try {
            return new Gson().fromJson(jsonStr, DHCC_CommodityTBConfigEntity.class);
        } catch (Exception e) {
            // Malformed stored JSON is logged and treated as no config.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存淘宝配置
     */
    public static void saveTaobaoConfig(boolean selectTbPwd, boolean selectShort, boolean selectInvite,
                                        boolean selectCommission, boolean selectCustomShop, boolean selectAppUrl) {
        // Read-modify-write: fields this method does not take keep their stored values instead of
        // falling back to defaults.
        DHCC_CommodityTBConfigEntity configEntity = getTaobaoConfig();
        // With nothing stored, a new entity starts from the class's field defaults.
        if (configEntity == null) configEntity = new DHCC_CommodityTBConfigEntity();

        configEntity.setSelectTbPwd(selectTbPwd);
        configEntity.setSelectShort(selectShort);
        configEntity.setSelectInvite(selectInvite);
        configEntity.setSelectCommission(selectCommission);
        configEntity.setSelectCustomShop(selectCustomShop);
        configEntity.setSelectAppUrl(selectAppUrl);

        try {
            String jsonStr = new Gson().toJson(configEntity);
            // Writes the full entity, replacing the previous JSON under the same key; a
            // serialization failure leaves the old value in place.
            DHCC_SPManager.getInstance().putString("SHARE_TAO_BAO", jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取京东配置
     */
    public static DHCC_CommodityJDConfigEntity getJdConfig() {
        // Same parsing rule as the first getter, under its own key: empty or malformed data gives
        // null.
        String jsonStr = DHCC_SPManager.getInstance().getString("SHARE_JD", "");
        try {
            return new Gson().fromJson(jsonStr, DHCC_CommodityJDConfigEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存京东配置
     */
    public static void saveJdConfig(boolean selectInvite, boolean selectCommission, boolean selectCustomShop, boolean selectAppUrl) {
        // Only these four flags are written. Any other field of the stored JD entity keeps its
        // stored value.
        DHCC_CommodityJDConfigEntity configEntity = getJdConfig();
        if (configEntity == null) configEntity = new DHCC_CommodityJDConfigEntity();

        configEntity.setSelectInvite(selectInvite);
        configEntity.setSelectCommission(selectCommission);
        configEntity.setSelectCustomShop(selectCustomShop);
        configEntity.setSelectAppUrl(selectAppUrl);
        try {
            String jsonStr = new Gson().toJson(configEntity);
            DHCC_SPManager.getInstance().putString("SHARE_JD", jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取拼多多分享配置
     */
    public static DHCC_CommodityPddConfigEntity getPddConfig() {
        // Read by the detail share util when a type 4 share is not direct. A null result there
        // makes the link request use generate 0.
        String jsonStr = DHCC_SPManager.getInstance().getString("SHARE_PDD", "");
        try {
            return new Gson().fromJson(jsonStr, DHCC_CommodityPddConfigEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存拼多多分享配置
     */
    public static void savePddConfig(boolean selectSingle, boolean selectInvite, boolean selectCommission,
                                     boolean selectCustomShop, boolean selectAppUrl) {
        DHCC_CommodityPddConfigEntity configEntity = getPddConfig();
        if (configEntity == null) configEntity = new DHCC_CommodityPddConfigEntity();

        // selectSingle true makes that share request use generate 0, and false makes it use 1.
        configEntity.setSelectSingle(selectSingle);
        configEntity.setSelectInvite(selectInvite);
        configEntity.setSelectCommission(selectCommission);
        configEntity.setSelectCustomShop(selectCustomShop);
        configEntity.setSelectAppUrl(selectAppUrl);

        try {
            String jsonStr = new Gson().toJson(configEntity);
            DHCC_SPManager.getInstance().putString("SHARE_PDD", jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取唯品会分享配置
     */
    public static DHCC_CommodityVipConfigEntity getVipConfig() {
        // Same parsing rule as the other getters: empty or malformed data gives null.
        String jsonStr = DHCC_SPManager.getInstance().getString("SHARE_VIP", "");
        try {
            return new Gson().fromJson(jsonStr, DHCC_CommodityVipConfigEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存唯品会分享配置
     */
    public static void saveVipConfig(boolean selectInvite, boolean selectCommission,
                                     boolean selectCustomShop, boolean selectAppUrl) {
        // A missing config starts from a new entity, so the first save creates the stored JSON.
        DHCC_CommodityVipConfigEntity configEntity = getVipConfig();
        if (configEntity == null) configEntity = new DHCC_CommodityVipConfigEntity();

        configEntity.setSelectInvite(selectInvite);
        configEntity.setSelectCommission(selectCommission);
        configEntity.setSelectCustomShop(selectCustomShop);
        configEntity.setSelectAppUrl(selectAppUrl);

        try {
            String jsonStr = new Gson().toJson(configEntity);
            DHCC_SPManager.getInstance().putString("SHARE_VIP", jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取苏宁配置
     */
    public static DHCC_CommodityJDConfigEntity getSuningConfig() {
        // Parses the JD entity class, but from its own key, so it never returns the JD settings.
        String jsonStr = DHCC_SPManager.getInstance().getString("SHARE_SUNING", "");
        try {
            return new Gson().fromJson(jsonStr, DHCC_CommodityJDConfigEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存苏宁配置
     */
    public static void saveSuningConfig(boolean selectInvite, boolean selectCommission, boolean selectCustomShop, boolean selectAppUrl) {
        // Reads this key's entity rather than the JD one, so saving here leaves the JD settings
        // untouched.
        DHCC_CommodityJDConfigEntity configEntity = getSuningConfig();
        if (configEntity == null) configEntity = new DHCC_CommodityJDConfigEntity();

        configEntity.setSelectInvite(selectInvite);
        configEntity.setSelectCommission(selectCommission);
        configEntity.setSelectCustomShop(selectCustomShop);
        configEntity.setSelectAppUrl(selectAppUrl);
        try {
            String jsonStr = new Gson().toJson(configEntity);
            DHCC_SPManager.getInstance().putString("SHARE_SUNING", jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取考拉配置
     */
    public static DHCC_CommodityJDConfigEntity getKaolaConfig() {
        // Also uses the JD entity class, under a key separate from both the JD and the previous
        // platform.
        String jsonStr = DHCC_SPManager.getInstance().getString("SHARE_KAOLA", "");
        try {
            return new Gson().fromJson(jsonStr, DHCC_CommodityJDConfigEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存考拉配置
     */
    public static void saveKaolaConfig(boolean selectInvite, boolean selectCommission, boolean selectCustomShop, boolean selectAppUrl) {
        // Works from this key's stored entity, so flags saved for the other platforms are
        // unaffected.
        DHCC_CommodityJDConfigEntity configEntity = getKaolaConfig();
        if (configEntity == null) configEntity = new DHCC_CommodityJDConfigEntity();

        configEntity.setSelectInvite(selectInvite);
        configEntity.setSelectCommission(selectCommission);
        configEntity.setSelectCustomShop(selectCustomShop);
        configEntity.setSelectAppUrl(selectAppUrl);

        try {
            // Serializes all entity fields, including those carried over from the stored copy,
            // before writing them back.
            String jsonStr = new Gson().toJson(configEntity);
            DHCC_SPManager.getInstance().putString("SHARE_KAOLA", jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
