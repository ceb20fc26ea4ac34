/*
 * Describes an app version result: a code and message around a data part that holds the apk URL, a
 * build number and a force-update marker.
 */
package com.prisavan.yxb_parent.bean.bean_main;

public class Bean_GeneralAppVersion {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private SysAppVersionBean sysAppVersion;

        public SysAppVersionBean getSysAppVersion() { return sysAppVersion; }

        public static class SysAppVersionBean {

            private String apkUrl;
            private int build;
            /**
             * version_diolag in BaseMvpActivity treats exactly "1" as forced, so any other value,
             * null included, gives a dismissible dialog.
             */
            private String forceUpdate;

            public String getApkUrl() { return apkUrl; }
            public int getBuild() { return build; }
            public String getForceUpdate() { return forceUpdate; }
        }
    }
}
