/*
 * Adds a fixed-price flag to the four inherited rebate-share choices, and like them it starts
 * false until set.
 */
package com.drasavio.entity;

public class DHCC_CommodityPddConfigEntity extends DHCC_CommodityJDConfigEntity{

    /**
     * 返利的 一口价
     */
    private boolean isSelectSingle;

    public boolean isSelectSingle() {
        return isSelectSingle;
    }

    public void setSelectSingle(boolean selectSingle) {
        isSelectSingle = selectSingle;
    }
}
