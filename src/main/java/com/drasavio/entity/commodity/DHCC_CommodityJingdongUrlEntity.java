/*
 * Holds one string, rsp_data; with no setter, only reflection can fill it.
 */
package com.drasavio.entity.commodity;

import com.commonlib.entity.BaseEntity;

public class DHCC_CommodityJingdongUrlEntity extends BaseEntity {

    private String rsp_data;

    public String getRsp_data() {
        return rsp_data;
    }
}
