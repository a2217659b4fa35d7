/*
 * Holds four on/off choices for a rebate share. As primitive booleans they start false until set.
 * The Pdd, Taobao and Vip config classes inherit them along with their accessors.
 */
package com.drasavio.entity;

public class DHCC_CommodityJDConfigEntity {

    /**
     * 返利的 邀请奖励
     */
    private boolean isSelectInvite;

    /**
     * 返利的 返佣金额
     */
    private boolean isSelectCommission;

    /**
     * 返利的 店铺
     */
    private boolean isSelectCustomShop;

    /**
     * 返利的 下载页面APP地址
     */
    private boolean isSelectAppUrl;

    /**
     * Under JavaBeans naming this getter and setter pair exposes a property called selectInvite,
     * and the other three flags follow the same pattern.
     */
    public boolean isSelectInvite() {
        return isSelectInvite;
    }

    public void setSelectInvite(boolean selectInvite) {
        isSelectInvite = selectInvite;
    }

    public boolean isSelectCommission() {
        return isSelectCommission;
    }

    public void setSelectCommission(boolean selectCommission) {
        isSelectCommission = selectCommission;
    }

    public boolean isSelectCustomShop() {
        return isSelectCustomShop;
    }

    public void setSelectCustomShop(boolean selectCustomShop) {
        isSelectCustomShop = selectCustomShop;
    }

    public boolean isSelectAppUrl() {
        return isSelectAppUrl;
    }

    public void setSelectAppUrl(boolean selectAppUrl) {
        isSelectAppUrl = selectAppUrl;
    }
}
