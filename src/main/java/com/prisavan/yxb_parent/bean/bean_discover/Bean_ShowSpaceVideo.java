/*
 * Holds a reply whose data.spaceVideoList gives one entry per chapter of a space. Each entry has
 * chapterId, chapterName, imageBack, resource, resourceTime and spaceId, all Strings. The fields
 * are filled only by reflection, since they have no setters.
 */
package com.prisavan.yxb_parent.bean.bean_discover;

import java.util.List;

public class Bean_ShowSpaceVideo {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private List<SpaceVideoListBean> spaceVideoList;

        public List<SpaceVideoListBean> getSpaceVideoList() { return spaceVideoList; }

        public static class SpaceVideoListBean {

            private String chapterId;
            private String chapterName;
            private String imageBack;
            private String resource;
            /**
             * resourceTime is kept as text, so any numeric use needs parsing by the caller, and it
             * is null when the key is absent.
             */
            private String resourceTime;
            private String spaceId;

            public String getChapterId() { return chapterId; }
            public String getChapterName() { return chapterName; }
            public String getImageBack() { return imageBack; }
            public String getResource() { return resource; }
            public String getResourceTime() { return resourceTime; }
            public String getSpaceId() { return spaceId; }
        }
    }
}
