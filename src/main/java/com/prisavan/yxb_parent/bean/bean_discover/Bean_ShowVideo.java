/*
 * Keeps data as a bare Object, so its shape is not fixed here and callers must inspect it.
 */
package com.prisavan.yxb_parent.bean.bean_discover;

public class Bean_ShowVideo {

    private int code;
    private String msg;
    private Object data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public Object getData() { return data; }
}
