/*
 * The pay server's reply to a new order: its number and the server's signature of it.
 */
package com.common.pay;

public class PayNewOrderOut extends NetResultBean {
    private String orderNo;
    private String orderSign;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderSign() {
        return orderSign;
    }
}
