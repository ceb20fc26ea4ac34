/*
 * Reads only code and msg from a reply; any other key is not kept.
 */
package com.prisavan.yxb_parent.bean.bean_main;

public class Bean_BackArticleDetails {

    private int code;
    private String msg;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
