/*
 * Models an article query reply: code, msg, and data.page.records, a list of RecordsBean articles
 * with text, picture and link fields. Bean_ArticleQueryArticle2 extends this class without adding
 * members, so any field change here changes that type too. The fields have no setters, so they are
 * filled only by reflection, such as JSON mapping.
 */
package com.prisavan.yxb_parent.bean.bean_discover;

import java.util.List;

public class Bean_ArticleQueryArticle {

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

            /**
             * Every field is a String, createTime included, so no date is parsed here and callers
             * must do any conversion. Each field is null when its key is absent.
             */
            public static class RecordsBean {

                private String articleIntroduce;
                private String articlePic;
                private String articleUrl;
                private String coverPic;
                private String createTime;
                private String id;
                private String source;
                private String sourceUrl;
                private String title;

                public String getArticleIntroduce() { return articleIntroduce; }
                public String getArticlePic() { return articlePic; }
                public String getArticleUrl() { return articleUrl; }
                public String getCoverPic() { return coverPic; }
                public String getCreateTime() { return createTime; }
                public String getId() { return id; }
                public String getSource() { return source; }
                public String getSourceUrl() { return sourceUrl; }
                public String getTitle() { return title; }
            }
        }
    }
}
