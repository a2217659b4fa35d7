/*
 * Entity whose nested UpgradeEarnMsgBean inherits every field and getter of
 * DHCC_UpgradeEarnMsgBean without adding any.
 */
package com.drasavio.entity.commodity;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.DHCC_UpgradeEarnMsgBean;

public class DHCC_CommodityVipshopDetailsEntity extends BaseEntity {

    public static class UpgradeEarnMsgBean extends DHCC_UpgradeEarnMsgBean {
    }
}
