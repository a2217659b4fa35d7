/*
 * Adds no fields; it only gives Vip shares their own config type.
 */
package com.drasavio.entity;

public class DHCC_CommodityVipConfigEntity extends DHCC_CommodityJDConfigEntity{
}
