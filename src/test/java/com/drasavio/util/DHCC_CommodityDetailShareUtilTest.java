/*
 * Drives DHCC_CommodityDetailShareUtil against a local BackendServer and checks what reaches its
 * OnShareListener for each platform number: the link shape, the Taobao password, the Vipshop
 * mini-program fields, the shop URL when shop info is asked for, and the error text on a refusal
 * or an unknown platform. setUp logs in as user 1001 before each test, and share() reads the
 * result after TestBackend.awaitRequests returns.
 */
package com.drasavio.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.DHCC_SPManager;
import com.drasavio.TestBackend;
import com.drasavio.entity.commodity.DHCC_CommodityShareEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.request.ApiConstants;
import backend.BackendServer;

/**
 * 分享链接: 经 RequestManager / HttpRequester 请求 stubs/ 里的后台
 */
@RunWith(RobolectricTestRunner.class)
public class DHCC_CommodityDetailShareUtilTest {
    private BackendServer server;
    private String base;

    @Before
    public void setUp() {
        server = TestBackend.start(new File("stubs/backend/store_cfg.json"));
        // BackendServer builds links from the request's Host header, so prefix checks against this
        // domain hold only when requests go to that host.
        base = ApiConstants.DEFAULT_DOMAIN;
        // BackendServer puts this user_id into shop URLs, which gives base + "/shop/1001" in the
        // assertions.
        TestBackend.login("{\"user_id\":\"1001\",\"token\":\"t1\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * 分享一次: onShareReady 的实体, 或 onShareError 的文字; needShopInfo 为 null 时按个人店铺文案
     */
    private Object share(int platform, String goodsId, boolean singleSelect, Boolean needShopInfo) throws Exception {
        // Stays null if neither callback has run by the time awaitRequests returns.
        Object[] result = new Object[1];
        DHCC_CommodityDetailShareUtil util = new DHCC_CommodityDetailShareUtil(RuntimeEnvironment.getApplication(),
                platform, goodsId, "标题", "m1", "q1", "5", "p1", "s1", 7);
        DHCC_CommodityDetailShareUtil.OnShareListener listener = new DHCC_CommodityDetailShareUtil.OnShareListener() {
            @Override
            public void onShareReady(DHCC_CommodityShareEntity shareEntity) {
                result[0] = shareEntity;
            }

            @Override
            public void onShareError(String msg) {
                result[0] = msg;
            }
        };
        // null picks startShareIfPersonalShop; true or false goes straight to startShare as
        // needShopInfo.
        if (needShopInfo == null) {
            util.startShareIfPersonalShop(singleSelect, listener);
        } else {
            util.startShare(singleSelect, needShopInfo, listener);
        }
        TestBackend.awaitRequests();
        return result[0];
    }

    private String shareUrl(int platform, boolean singleSelect) throws Exception {
        return ((DHCC_CommodityShareEntity) share(platform, "G1", singleSelect, false)).getShorUrl();
    }

    @Test
    public void everyPlatformGetsItsLink() throws Exception {
        DHCC_CommodityShareEntity taobao = (DHCC_CommodityShareEntity) share(1, "G1", true, false);
        // BackendServer uses one code for both the short URL and the password: a short URL ending
        // in /tb/abc gives the password ￥abc￥.
        String code = taobao.getShorUrl().substring((base + "/tb/").length());
        assertEquals("￥" + code + "￥", taobao.getTbPwd());
        assertTrue(shareUrl(3, true).startsWith(base + "/jd/"));
        // \w+ fits the base-36 code; with singleSelect true the request is expected to send
        // generate=0.
        assertTrue(shareUrl(4, true).matches(base + "/pdd/\\w+\\?generate=0"));
        DHCC_CommodityShareEntity vip = (DHCC_CommodityShareEntity) share(9, "G1", true, false);
        assertTrue(vip.getShorUrl().startsWith(base + "/vip/"));
        assertTrue(vip.getSmall_path().contains("goodsId=G1"));
        assertEquals("gh_vip_mini", vip.getSmall_original_id());
        assertTrue(shareUrl(11, true).startsWith(base + "/kl/"));
        // BackendServer puts shop_code into the path, so the constructor's s1 argument is expected
        // to arrive as the Suning shop code.
        assertTrue(shareUrl(12, true).startsWith(base + "/sn/s1/"));

        DHCC_CommodityShareEntity withShop = (DHCC_CommodityShareEntity) share(3, "G1", true, true);
        assertEquals(base + "/shop/1001", withShop.getShopWebUrl());
    }

    @Test
    public void personalShopTextAndPddConfigDecideTheRequest() throws Exception {
        // Only the JD share text holds #个人店铺#, so the personal-shop start fetches shop info for
        // platform 3 but not for platform 4.
        DHCC_SPManager.getInstance().putString(AppConfigManager.KEY_APP_CONFIG, "{\"appcfg\":{\"jd_share_diy\":\"来自#个人店铺#\"}}");
        assertEquals(base + "/shop/1001", ((DHCC_CommodityShareEntity) share(3, "G1", false, null)).getShopWebUrl());
        assertNull(((DHCC_CommodityShareEntity) share(4, "G1", false, null)).getShopWebUrl());

        assertTrue(shareUrl(4, false).endsWith("generate=0"));
        // The first argument is the single-select flag: with singleSelect false, no saved config
        // gives generate=0, false gives generate=1 and true gives generate=0 again.
        DHCC_CommodityShareConfigUtil.savePddConfig(false, false, false, false, false);
        assertTrue(shareUrl(4, false).endsWith("generate=1"));
        DHCC_CommodityShareConfigUtil.savePddConfig(true, false, false, false, false);
        assertTrue(shareUrl(4, false).endsWith("generate=0"));
    }

    @Test
    public void sameUtilSharesAgainWithAndWithoutShopInfo() throws Exception {
        List<Object> calls = new ArrayList<>();
        DHCC_CommodityDetailShareUtil util = new DHCC_CommodityDetailShareUtil(RuntimeEnvironment.getApplication(),
                3, "G1", "标题", "m1", "q1", "5", "p1", "s1", 7);
        DHCC_CommodityDetailShareUtil.OnShareListener listener = new DHCC_CommodityDetailShareUtil.OnShareListener() {
            @Override
            public void onShareReady(DHCC_CommodityShareEntity shareEntity) {
                calls.add(shareEntity.getShopWebUrl());
            }

            @Override
            public void onShareError(String msg) {
                calls.add(msg);
            }
        };
        // One util is reused, and a false run after two true runs must report a null shop URL, so
        // shop info must not carry over between shares.
        for (boolean needShopInfo : new boolean[]{true, true, false}) {
            util.startShare(true, needShopInfo, listener);
            TestBackend.awaitRequests();
        }
        assertEquals(Arrays.asList(base + "/shop/1001", base + "/shop/1001", null), calls);
    }

    @Test
    public void refusedLinkFailedShopInfoAndUnknownPlatform() throws Exception {
        // An empty goods id makes BackendServer answer code 1 with "商品不存在"; the util is expected
        // to report "转链失败" instead.
        assertEquals("转链失败", share(1, "", true, false));
        assertEquals("转链失败", share(3, "", true, false));
        assertEquals("类型获取失败", share(5, "G1", true, false));
        // Without a user_id in the requests, BackendServer refuses every path, the shop info
        // request included.
        TestBackend.login("{}");
        assertEquals("获取店铺信息失败", share(9, "G1", true, true));
    }
}
