/*
 * One order as the local pay table keeps it; sent to the game as JSON when the payment succeeds.
 * serverStatus: 0 new, 1 paid, 2 failed, 3 verifying. status: 0 not delivered, 1 delivered.
 */
package com.common.pay;

public class PayData {
    public String orderNum;
    public String orderSign;
    public String pltOrderNum;
    public String productId;
    public String productDesc;
    public float productPrice;
    public int quantity = 1;
    public String createTime;
    public int status;
    public int serverStatus;
    public String statusMsg;
    public String receiptId;
}
