/*
 * Holds a paged reply reached through data.page.records, where each record gives examName, image,
 * introduceShort and bookResource Strings. The classes have no setters or constructors, so values
 * come only from reflective mapping. Every level from data down may be null when its key is
 * missing, so callers walk the chain with checks.
 */
package com.prisavan.yxb_parent.bean.bean_discover;

import java.util.List;

public class Bean_QueryExamTree {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private PageBean page;

        public PageBean getPage() { return page; }

        public static class PageBean {

            private List<RecordsBean> records;

            public List<RecordsBean> getRecords() { return records; }

            public static class RecordsBean {

                private String bookResource;
                private String examName;
                private String image;
                private String introduceShort;

                public String getBookResource() { return bookResource; }
                public String getExamName() { return examName; }
                public String getImage() { return image; }
                public String getIntroduceShort() { return introduceShort; }
            }
        }
    }
}
