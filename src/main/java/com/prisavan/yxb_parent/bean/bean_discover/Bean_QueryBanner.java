/*
 * Holds a banner reply in which each data.bannerList entry carries advImg and advVideo Strings.
 * Either is null when its key is absent, so callers check both; the fields are filled only by
 * reflection.
 */
package com.prisavan.yxb_parent.bean.bean_discover;

import java.util.List;

public class Bean_QueryBanner {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private List<BannerListBean> bannerList;

        public List<BannerListBean> getBannerList() { return bannerList; }

        public static class BannerListBean {

            private String advImg;
            private String advVideo;

            public String getAdvImg() { return advImg; }
            public String getAdvVideo() { return advVideo; }
        }
    }
}
