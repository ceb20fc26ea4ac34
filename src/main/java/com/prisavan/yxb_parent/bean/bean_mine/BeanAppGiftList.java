/*
 * Holds a list of app gift activities under code, msg and data, each entry with a gift class and a
 * gift name.
 */
package com.prisavan.yxb_parent.bean.bean_mine;

import java.util.List;

public class BeanAppGiftList {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private List<AllAppGiftActivityBean> allAppGiftActivity;

        public static class AllAppGiftActivityBean {

            /**
             * giftClass is kept as a string, so any grouping by class compares text.
             */
            private String giftClass;
            private String giftName;

            public String getGiftClass() { return giftClass; }
            public String getGiftName() { return giftName; }
        }
    }
}
