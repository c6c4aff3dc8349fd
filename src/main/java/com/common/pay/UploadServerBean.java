/*
 * A report still to be sent to the pay server (kept as JSON in the "pay_upload_server_cache"
 * preference): orderType "" is a delivery report, any other a payment result.
 */
package com.common.pay;

public class UploadServerBean {
    private String orderID;
    private String orderType;

    public UploadServerBean(String orderID, String orderType) {
        this.orderID = orderID;
        this.orderType = orderType;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getOrderType() {
        return orderType;
    }
}
