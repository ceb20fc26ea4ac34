/*
 * Holds a list of entries under code, msg and data, each carrying only a bookResource string; the
 * getter returns the list as stored, so callers see null if it was never set.
 */
package com.prisavan.yxb_parent.bean.bean_main;

import java.util.List;

public class Bean_ShowBook {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private List<ChapterBookBean> chapterBook;

        public List<ChapterBookBean> getChapterBook() { return chapterBook; }

        public static class ChapterBookBean {

            private String bookResource;

            public String getBookResource() { return bookResource; }
        }
    }
}
