package com.drasavio.entity.commodity;

import com.commonlib.entity.BaseEntity;

public class DHCC_CommodityJingdongUrlEntity extends BaseEntity {
}
