/*
 * Holds a recommendation reply as code, msg and data. data.list is a list of named groups, and
 * each group carries its own list of recommended entries. The fields have no setters or
 * constructors, so they are set only from outside by reflection, as JSON mapping does. An absent
 * key leaves null, or 0 for code.
 */
package com.prisavan.yxb_parent.bean.bean_discover;

import java.util.List;

public class BeanRecommendListV1 {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private List<ListBeanX> list;

        public List<ListBeanX> getList() { return list; }

        public static class ListBeanX {

            private String name;
            /**
             * Has the same key name as DataBean.list one level up but a different element type, so
             * the two levels are told apart only by their nesting.
             */
            private List<ListBean> list;

            public String getName() { return name; }
            public List<ListBean> getList() { return list; }

            public static class ListBean {

                private String chapterId;
                private String grade;
                private String image;
                private String introduce;
                private String link;
                private String recommendName;
                private String spaceId;
                private String type;

                public String getChapterId() { return chapterId; }
                public String getGrade() { return grade; }
                public String getImage() { return image; }
                public String getIntroduce() { return introduce; }
                public String getLink() { return link; }
                public String getRecommendName() { return recommendName; }
                public String getSpaceId() { return spaceId; }
                public String getType() { return type; }
            }
        }
    }
}
