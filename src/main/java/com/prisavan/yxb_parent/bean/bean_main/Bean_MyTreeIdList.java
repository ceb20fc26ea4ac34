/*
 * Wraps a yes/no answer in code, msg and data; the answer is a primitive boolean, so it reads
 * false when never set.
 */
package com.prisavan.yxb_parent.bean.bean_main;

public class Bean_MyTreeIdList {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private boolean myTreeIdList;

        public boolean isMyTreeIdList() { return myTreeIdList; }
    }
}
