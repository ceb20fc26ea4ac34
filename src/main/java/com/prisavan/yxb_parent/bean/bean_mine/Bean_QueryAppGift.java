/*
 * Carries a count of app gifts as an int total under code, msg and data; it reads 0 when not set.
 */
package com.prisavan.yxb_parent.bean.bean_mine;

public class Bean_QueryAppGift {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private int total;

        public int getTotal() { return total; }
    }
}
