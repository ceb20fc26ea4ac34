/*
 * Reads only code and msg from a save reply; nothing else is kept.
 */
package com.prisavan.yxb_parent.bean.bean_discover;

public class Bean_SaveAppGift1 {

    private int code;
    private String msg;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
