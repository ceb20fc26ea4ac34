/*
 * Carries a login result as a code and message, with a data part holding a token and a user id,
 * both kept as strings.
 */
package com.prisavan.yxb_parent.bean.bean_main;

public class Bean_Login {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private String token;
        private String userId;

        public String getToken() { return token; }
        public String getUserId() { return userId; }
    }
}
