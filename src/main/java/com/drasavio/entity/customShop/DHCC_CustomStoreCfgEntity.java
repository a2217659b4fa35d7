/*
 * Response entity for the shop configuration, with an int status.
 */
package com.drasavio.entity.customShop;

import com.commonlib.entity.BaseEntity;

/**
 * 小店配置
 */
public class DHCC_CustomStoreCfgEntity extends BaseEntity {

    /**
     * Primitive int, so an absent value reads as 0.
     */
    private int boutique_status;//2 已开通

    public int getBoutique_status() {
        return boutique_status;
    }
}
