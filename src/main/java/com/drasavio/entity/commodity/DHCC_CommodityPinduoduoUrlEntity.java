/*
 * Response entity carrying a short URL, filled by reflective parsing.
 */
package com.drasavio.entity.commodity;

import com.commonlib.entity.BaseEntity;

public class DHCC_CommodityPinduoduoUrlEntity extends BaseEntity {

    private String short_url;

    public String getShort_url() {
        return short_url;
    }
}
