/*
 * One order the pay server asks the game to deliver again.
 */
package com.common.pay;

public class PayQryFixOrder {
    private String orderNo;
    private String prodId;
    private String action;
    private int prodNum = 1;

    public String getOrderNo() {
        return orderNo;
    }

    public String getProdId() {
        return prodId;
    }

    public String getAction() {
        return action;
    }

    public int getProdNum() {
        return prodNum;
    }
}
