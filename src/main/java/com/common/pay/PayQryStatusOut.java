/*
 * The pay server's reply to an order status query.
 */
package com.common.pay;

import java.util.ArrayList;

public class PayQryStatusOut extends NetResultBean {
    private ArrayList<PayQryStatus> result = new ArrayList<>();

    public ArrayList<PayQryStatus> getResult() {
        return result;
    }
}
