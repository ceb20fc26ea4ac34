/*
 * Holds a list of the user's books under code, msg and data. Each entry has a grade, semester,
 * cover image, short introduction, name, total and tree id, all kept as strings.
 */
package com.prisavan.yxb_parent.bean.bean_main;

import java.util.List;

public class Bean_MyBookList {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private List<MyBookListBean> myBookList;

        public List<MyBookListBean> getMyBookList() { return myBookList; }

        public static class MyBookListBean {

            private String grade;
            private String image;
            private String introduceShort;
            private String knowledgeName;
            private String semester;
            /**
             * total is a String, so it must be parsed before any arithmetic, and a non-numeric
             * value makes Integer.parseInt throw.
             */
            private String total;
            private String treeId;

            public String getGrade() { return grade; }
            public String getImage() { return image; }
            public String getIntroduceShort() { return introduceShort; }
            public String getKnowledgeName() { return knowledgeName; }
            public String getSemester() { return semester; }
            public String getTotal() { return total; }
            public String getTreeId() { return treeId; }
        }
    }
}
