/*
 * Holds the chapter catalogue of a book as a three-level tree: a result with code and message,
 * then chapters, then the sections of each chapter. Every level implements Serializable, so the
 * whole tree travels as one object. A section's flag is the only value that can be changed once
 * the tree exists.
 */
package com.prisavan.yxb_parent.bean.bean_main;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable because the whole catalogue is passed in Intent extras and Bundles (MusicService,
 * MainActivity).
 */
public class Bean_BooksList implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean implements Serializable {

        private List<KnowledgeChapterBean> knowledgeChapter;

        public List<KnowledgeChapterBean> getKnowledgeChapter() { return knowledgeChapter; }

        public static class KnowledgeChapterBean implements Serializable {

            /**
             * getBookMatching in BaseMvpActivity turns this int into text with + "" before
             * comparing, so an id of 12 matches only the string "12".
             */
            private int chapterId;
            private String chapterName;
            private String chapterNum;
            private List<SectionBean> section;

            public int getChapterId() { return chapterId; }
            public String getChapterName() { return chapterName; }
            public String getChapterNum() { return chapterNum; }
            public List<SectionBean> getSection() { return section; }

            public static class SectionBean implements Serializable {

                private int chapterId;
                private int flag;
                private int sectionId;
                private String sectionName;

                public int getChapterId() { return chapterId; }
                public int getFlag() { return flag; }
                /**
                 * This is the only setter in the tree, and it changes the shared section object
                 * itself, so every holder of the same tree instance sees the new flag.
                 */
                public void setFlag(int flag) { this.flag = flag; }
                public int getSectionId() { return sectionId; }
                public String getSectionName() { return sectionName; }
            }
        }
    }
}
