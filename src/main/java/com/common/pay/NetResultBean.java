/*
 * The pay server's reply: code "0" means success, any other code is a failure told by msg.
 */
package com.common.pay;

public class NetResultBean {
    protected String code;
    protected String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
