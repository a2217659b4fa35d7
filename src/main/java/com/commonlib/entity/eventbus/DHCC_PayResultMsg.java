/*
 * Immutable event carrying a payment result code and message, set once in the constructor.
 */
package com.commonlib.entity.eventbus;

/**
 * 支付结果事件 1 成功 0 失败 -1 取消
 */
public class DHCC_PayResultMsg {

    /**
     * The class comment lists the codes; nothing here checks that the value is one of them.
     */
    private int payResult;
    private String resultMsg;

    public DHCC_PayResultMsg(int payResult, String resultMsg) {
        this.payResult = payResult;
        this.resultMsg = resultMsg;
    }

    public int getPayResult() {
        return payResult;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
