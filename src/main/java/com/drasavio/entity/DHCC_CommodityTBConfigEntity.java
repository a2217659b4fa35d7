/*
 * Extends the shared rebate-share choices with two more flags, one for the Taobao password text
 * and one for a short link, both false until set.
 */
package com.drasavio.entity;

public class DHCC_CommodityTBConfigEntity extends DHCC_CommodityJDConfigEntity {

    /**
     * 返利的淘宝口令
     */
    private boolean isSelectTbPwd;

    /**
     * 返利的短链接
     */
    private boolean isSelectShort;

    public boolean isSelectTbPwd() {
        return isSelectTbPwd;
    }

    public void setSelectTbPwd(boolean selectTbPwd) {
        isSelectTbPwd = selectTbPwd;
    }

    public boolean isSelectShort() {
        return isSelectShort;
    }

    public void setSelectShort(boolean selectShort) {
        isSelectShort = selectShort;
    }
}
