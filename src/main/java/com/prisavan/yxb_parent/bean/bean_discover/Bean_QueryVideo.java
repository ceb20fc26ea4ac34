/*
 * Holds a paged video reply nested as data.page.records. Each record gives knowledgeName, grade,
 * semester, image, introduceShort and total. The fields are private with no setters, so they are
 * filled only by reflection, such as JSON mapping.
 */
package com.prisavan.yxb_parent.bean.bean_discover;

import java.util.List;

public class Bean_QueryVideo {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private PageBean page;

        public static class PageBean {

            private List<RecordsBean> records;

            public static class RecordsBean {

                private String grade;
                private String image;
                private String introduceShort;
                private String knowledgeName;
                private String semester;
                /**
                 * total is a String, not a number, so any count or arithmetic needs parsing by the
                 * caller. That parsing fails on null or on non-digit text.
                 */
                private String total;

                public String getGrade() { return grade; }
                public String getImage() { return image; }
                public String getIntroduceShort() { return introduceShort; }
                public String getKnowledgeName() { return knowledgeName; }
                public String getSemester() { return semester; }
                public String getTotal() { return total; }
            }
        }
    }
}
