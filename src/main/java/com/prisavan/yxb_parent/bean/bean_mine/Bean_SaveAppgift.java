/*
 * A bare result with only a numeric code and a message.
 */
package com.prisavan.yxb_parent.bean.bean_mine;

public class Bean_SaveAppgift {

    private int code;
    private String msg;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
