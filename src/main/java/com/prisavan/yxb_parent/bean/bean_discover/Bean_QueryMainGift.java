/*
 * Like Bean_QueryGift, but data.appGift is a single Object rather than a list, so its shape is
 * left to the caller to inspect.
 */
package com.prisavan.yxb_parent.bean.bean_discover;

public class Bean_QueryMainGift {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private Object appGift;

        public Object getAppGift() { return appGift; }
    }
}
