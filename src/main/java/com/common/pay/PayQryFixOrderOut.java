/*
 * The pay server's reply to a fix order query.
 */
package com.common.pay;

import java.util.ArrayList;

public class PayQryFixOrderOut extends NetResultBean {
    private ArrayList<PayQryFixOrder> listFixOrder = new ArrayList<>();

    public ArrayList<PayQryFixOrder> getListFixOrder() {
        return listFixOrder;
    }
}
