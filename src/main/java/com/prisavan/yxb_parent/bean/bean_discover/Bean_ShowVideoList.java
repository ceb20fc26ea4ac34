/*
 * Holds a reply whose data.knowledgeChapter list gives chapters with chapterId, chapterName,
 * videoResource and videoTime. All four are Strings filled only by reflective mapping.
 */
package com.prisavan.yxb_parent.bean.bean_discover;

import java.util.List;

public class Bean_ShowVideoList {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private List<KnowledgeChapterBean> knowledgeChapter;

        public List<KnowledgeChapterBean> getKnowledgeChapter() { return knowledgeChapter; }

        public static class KnowledgeChapterBean {

            private String chapterId;
            private String chapterName;
            private String videoResource;
            /**
             * Kept as text, so any numeric use of videoTime must be parsed by the caller, and a
             * missing key gives null.
             */
            private String videoTime;

            public String getChapterId() { return chapterId; }
            public String getChapterName() { return chapterName; }
            public String getVideoResource() { return videoResource; }
            public String getVideoTime() { return videoTime; }
        }
    }
}
