/*
 * Holds a single audio section under code, msg and data: its id, its resource, and the names and
 * numbers of its chapter and section, plus a progress value.
 */
package com.prisavan.yxb_parent.bean.bean_main;

public class Bean_ShowAudio {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private ChapterBookBean chapterBook;

        public ChapterBookBean getChapterBook() { return chapterBook; }

        public static class ChapterBookBean {

            private String audioId;
            private String audioResource;
            private String chapterName;
            private String chapterNum;
            /**
             * This is a primitive double, unlike the boxed progress in RecordsBean, so it can
             * never be null and reads 0.0 when not set.
             */
            private double progress;
            private String sectionName;
            private String sectionNum;

            public String getAudioId() { return audioId; }
            public String getAudioResource() { return audioResource; }
            public String getChapterName() { return chapterName; }
            public String getChapterNum() { return chapterNum; }
            public double getProgress() { return progress; }
            public String getSectionName() { return sectionName; }
            public String getSectionNum() { return sectionNum; }
        }
    }
}
