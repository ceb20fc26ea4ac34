/*
 * Holds one index result under code, msg and data, grouped in IndexInfoBean: the user's books, a
 * read sum kept as a string, recommended items, and the child's name and photo. Each list entry
 * carries an image and a knowledge name, and only MyBookBean adds a tree id.
 */
package com.prisavan.yxb_parent.bean.bean_main;

import java.util.List;

public class Bean_UserIndexInfo {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private IndexInfoBean indexInfo;

        public IndexInfoBean getIndexInfo() { return indexInfo; }

        public static class IndexInfoBean {

            private List<MyBookBean> myBook;
            /**
             * readSum is a String, so it must be parsed before any arithmetic.
             */
            private String readSum;
            private List<RecommendBean> recommend;
            private UserChildrenBean userChildren;

            public List<MyBookBean> getMyBook() { return myBook; }
            public String getReadSum() { return readSum; }
            public UserChildrenBean getUserChildren() { return userChildren; }

            public static class MyBookBean {

                private String image;
                private String knowledgeName;
                /**
                 * Only MyBookBean carries treeId; RecommendBean has an image and a name alone, so
                 * a recommended item can't be tied to a book id from this object.
                 */
                private String treeId;

                public String getImage() { return image; }
                public String getKnowledgeName() { return knowledgeName; }
                public String getTreeId() { return treeId; }
            }

            public static class RecommendBean {

                private String image;
                private String knowledgeName;

                public String getImage() { return image; }
                public String getKnowledgeName() { return knowledgeName; }
            }

            public static class UserChildrenBean {

                private String childrenName;
                private String photos;

                public String getChildrenName() { return childrenName; }
                public String getPhotos() { return photos; }
            }
        }
    }
}
