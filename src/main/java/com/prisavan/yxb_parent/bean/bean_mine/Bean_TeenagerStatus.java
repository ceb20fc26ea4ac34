/*
 * Holds a teenager-mode status under code, msg and data: the app user's pwd and the mode's flag,
 * both strings kept in separate nested objects.
 */
package com.prisavan.yxb_parent.bean.bean_mine;

public class Bean_TeenagerStatus {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private AppUserBean appUser;
        private SysTeenagerModelBean sysTeenagerModel;

        public AppUserBean getAppUser() { return appUser; }
        public SysTeenagerModelBean getSysTeenagerModel() { return sysTeenagerModel; }

        public static class AppUserBean {

            private String pwd;

            public String getPwd() { return pwd; }
        }

        public static class SysTeenagerModelBean {

            /**
             * flag is a String, so checks compare text with equals, and a null flag means it was
             * never set.
             */
            private String flag;

            public String getFlag() { return flag; }
        }
    }
}
