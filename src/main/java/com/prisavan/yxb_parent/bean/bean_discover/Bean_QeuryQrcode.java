/*
 * Holds a reply whose data.appCode list carries entries with a single codeImg String each. A
 * missing list leaves getAppCode() null, so callers check it before iterating.
 */
package com.prisavan.yxb_parent.bean.bean_discover;

import java.util.List;

public class Bean_QeuryQrcode {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private List<AppCodeBean> appCode;

        public List<AppCodeBean> getAppCode() { return appCode; }

        public static class AppCodeBean {

            private String codeImg;

            public String getCodeImg() { return codeImg; }
        }
    }
}
