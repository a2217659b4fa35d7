/*
 * Saves share settings for six platforms through DHCC_CommodityShareConfigUtil and reads each one
 * back, checking every flag by joining the booleans into one string. It also checks that the
 * stored JD and Kaola entries contain nothing named Single.
 */
package com.drasavio.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.commonlib.manager.DHCC_SPManager;
import com.drasavio.entity.DHCC_CommodityJDConfigEntity;
import com.drasavio.entity.DHCC_CommodityPddConfigEntity;
import com.drasavio.entity.DHCC_CommodityTBConfigEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 分享配置: 按平台保存并读回
 */
@RunWith(RobolectricTestRunner.class)
public class DHCC_CommodityShareConfigUtilTest {

    /**
     * Also accepts the TB and PDD entities, so both must be subtypes of
     * DHCC_CommodityJDConfigEntity. The order is invite, commission, custom shop, app URL; for
     * example, all false except app URL gives "falsefalsefalsetrue".
     */
    private static String flags(DHCC_CommodityJDConfigEntity config) {
        return "" + config.isSelectInvite() + config.isSelectCommission() + config.isSelectCustomShop() + config.isSelectAppUrl();
    }

    @Test
    public void eachPlatformReadsBackWhatWasSaved() {
        // Nothing has been saved yet in this test, so each getter is expected to give null.
        assertNull(DHCC_CommodityShareConfigUtil.getTaobaoConfig());
        assertNull(DHCC_CommodityShareConfigUtil.getPddConfig());
        assertNull(DHCC_CommodityShareConfigUtil.getKaolaConfig());

        DHCC_CommodityShareConfigUtil.saveTaobaoConfig(true, false, true, false, false, true);
        DHCC_CommodityShareConfigUtil.savePddConfig(true, true, true, false, false);
        DHCC_CommodityShareConfigUtil.saveJdConfig(false, true, false, false);
        DHCC_CommodityShareConfigUtil.saveVipConfig(false, false, true, false);
        DHCC_CommodityShareConfigUtil.saveSuningConfig(false, false, false, true);
        DHCC_CommodityShareConfigUtil.saveKaolaConfig(true, false, false, false);

        DHCC_CommodityTBConfigEntity taobao = DHCC_CommodityShareConfigUtil.getTaobaoConfig();
        // The six arguments map in order to TbPwd, Short, invite, commission, custom shop and app
        // URL, so (true,false,true,false,false,true) reads back as "truefalse" followed by
        // "truefalsefalsetrue".
        assertEquals("truefalse" + "truefalsefalsetrue", "" + taobao.isSelectTbPwd() + taobao.isSelectShort() + flags(taobao));
        DHCC_CommodityPddConfigEntity pdd = DHCC_CommodityShareConfigUtil.getPddConfig();
        assertEquals("true" + "truetruefalsefalse", pdd.isSelectSingle() + flags(pdd));
        assertEquals("falsetruefalsefalse", flags(DHCC_CommodityShareConfigUtil.getJdConfig()));
        assertEquals("falsefalsetruefalse", flags(DHCC_CommodityShareConfigUtil.getVipConfig()));
        assertEquals("falsefalsefalsetrue", flags(DHCC_CommodityShareConfigUtil.getSuningConfig()));
        assertEquals("truefalsefalsefalse", flags(DHCC_CommodityShareConfigUtil.getKaolaConfig()));
        // 京东、考拉保存时不带上拼多多的设置
        assertFalse(DHCC_SPManager.getInstance().getString("SHARE_JD", "").contains("Single"));
        assertFalse(DHCC_SPManager.getInstance().getString("SHARE_KAOLA", "").contains("Single"));
    }
}
