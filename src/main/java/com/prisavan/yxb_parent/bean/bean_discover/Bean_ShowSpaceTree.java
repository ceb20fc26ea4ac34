/*
 * Holds a paged list of spaces through data.page.records. Each record gives spaceId, spaceName,
 * grade, type, image, introduce, link and number. The fields have no setters, so they are filled
 * only by reflection, such as JSON mapping.
 */
package com.prisavan.yxb_parent.bean.bean_discover;

import java.util.List;

public class Bean_ShowSpaceTree {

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
             * Any level above may be null when its key is absent, so reaching a record needs a
             * check at data, page and records.
             */
            public static class RecordsBean {

                private String grade;
                private String image;
                private String introduce;
                private String link;
                /**
                 * number and spaceId are Strings, so callers that count or compare numerically
                 * must parse them. A null from a missing key must be handled before that.
                 */
                private String number;
                private String spaceId;
                private String spaceName;
                private String type;

                public String getGrade() { return grade; }
                public String getImage() { return image; }
                public String getIntroduce() { return introduce; }
                public String getLink() { return link; }
                public String getNumber() { return number; }
                public String getSpaceId() { return spaceId; }
                public String getSpaceName() { return spaceName; }
                public String getType() { return type; }
            }
        }
    }
}
