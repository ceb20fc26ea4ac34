/*
 * Holds a login reply whose data.user gives openId and token Strings. Each of data, user and the
 * two fields is null when its key is absent, so callers check the chain before storing them.
 */
package com.prisavan.yxb_parent.bean.bean_discover;

public class Bean_WxLogin {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private UserBean user;

        public UserBean getUser() { return user; }

        public static class UserBean {

            private String openId;
            private String token;

            public String getOpenId() { return openId; }
            public String getToken() { return token; }
        }
    }
}
