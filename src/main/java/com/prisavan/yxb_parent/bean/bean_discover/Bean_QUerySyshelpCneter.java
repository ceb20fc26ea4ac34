/*
 * Holds a paged help-center reply reached through data.page.records. Each record has a title,
 * content, a numeric id and four image URL slots. The fields have no setters, so they are filled
 * only by reflection, such as JSON mapping.
 */
package com.prisavan.yxb_parent.bean.bean_discover;

import java.util.List;

public class Bean_QUerySyshelpCneter {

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

                private String content;
                /**
                 * An int, unlike the String ids in the other reply classes, so a missing id reads
                 * as 0.
                 */
                private int id;
                /**
                 * Four fixed slots rather than a list. Field names map to reply keys, so these
                 * underscore names must match the keys exactly, and an unused slot stays null.
                 */
                private String img_url1;
                private String img_url2;
                private String img_url3;
                private String img_url4;
                private String title;

                public String getContent() { return content; }
                public int getId() { return id; }
                public String getImg_url1() { return img_url1; }
                public String getImg_url2() { return img_url2; }
                public String getImg_url3() { return img_url3; }
                public String getImg_url4() { return img_url4; }
                public String getTitle() { return title; }
            }
        }
    }
}
