package com.commonlib.entity;

import java.io.Serializable;

/**
 * 接口数据实体基类
 */
public class BaseEntity implements Serializable {
}
