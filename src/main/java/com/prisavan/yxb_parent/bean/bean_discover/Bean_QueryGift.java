/*
 * Holds a reply whose data.appGift list has no element type beyond Object, so callers must inspect
 * or cast each element themselves.
 */
package com.prisavan.yxb_parent.bean.bean_discover;

import java.util.List;

public class Bean_QueryGift {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private List<Object> appGift;

        public List<Object> getAppGift() { return appGift; }
    }
}
