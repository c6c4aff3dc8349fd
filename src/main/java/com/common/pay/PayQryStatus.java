/*
 * One order's state on the pay server: platStatus 0 unpaid, 1 paid, 2 failed; clientStatus 1 once
 * the game reported delivery.
 */
package com.common.pay;

/**
 * Gson fills these fields by name from each element of PayQryStatusOut's result list; the getters
 * only read what was parsed.
 */
public class PayQryStatus {
    private String orderNo;
    private String prodId;
    /**
     * Starts as "0", so an order whose reply leaves platStatus out reads as unpaid; setPlatStatus
     * is the only way to change it afterwards.
     */
    private String platStatus = "0";
    private String clientPayStatus;
    private String clientStatus;
    private String platOrderNo;
    /**
     * Defaults to 1 when the reply carries no prodNum, so a count is always present.
     */
    private int prodNum = 1;

    public String getOrderNo() {
        return orderNo;
    }

    public String getProdId() {
        return prodId;
    }

    public String getPlatStatus() {
        return platStatus;
    }

    public void setPlatStatus(String platStatus) {
        this.platStatus = platStatus;
    }

    public String getClientPayStatus() {
        return clientPayStatus;
    }

    public String getClientStatus() {
        return clientStatus;
    }

    public String getPlatOrderNo() {
        return platOrderNo;
    }

    public int getProdNum() {
        return prodNum;
    }
}
