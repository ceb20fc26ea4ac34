/*
 * Carries the app gift activity list as code, msg and data.allAppGiftActivity, with one
 * AllAppGiftActivityBean per entry. The fields have no setters, so they are filled only by
 * reflection, such as JSON mapping; a missing key leaves a String null.
 */
package com.prisavan.yxb_parent.bean.bean_discover;

import java.util.List;

public class Bean_AppGiftList1 {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private List<AllAppGiftActivityBean> allAppGiftActivity;

        public List<AllAppGiftActivityBean> getAllAppGiftActivity() { return allAppGiftActivity; }

        public static class AllAppGiftActivityBean {

            private String detailsImg;
            /**
             * The only int of an entry, so a missing flag reads as 0, not null, and cannot be told
             * apart from a real 0.
             */
            private int flag;
            private String giftClass;
            private String giftImg;
            private String giftName;
            private String giftNotImg;
            /**
             * id is a String here, so compare it with equals, not ==.
             */
            private String id;
            private String logoImg;
            private String type;

            public String getDetailsImg() { return detailsImg; }
            public int getFlag() { return flag; }
            public String getGiftClass() { return giftClass; }
            public String getGiftImg() { return giftImg; }
            public String getGiftName() { return giftName; }
            public String getGiftNotImg() { return giftNotImg; }
            public String getId() { return id; }
            public String getLogoImg() { return logoImg; }
            public String getType() { return type; }
        }
    }
}
