/*
 * Holds the child and parent profiles under code, msg and data: the child's class, name and photo,
 * and the parent's name and photo, all as strings.
 */
package com.prisavan.yxb_parent.bean.bean_mine;

public class Bean_UserInfo {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private UserChildrenBean userChildren;
        private UserParentBean userParent;

        public UserChildrenBean getUserChildren() { return userChildren; }
        public UserParentBean getUserParent() { return userParent; }

        public static class UserChildrenBean {

            private String childrenClass;
            private String childrenName;
            /**
             * Child and parent each have their own photos field, so showing both pictures means
             * reading two separate objects.
             */
            private String photos;

            public String getChildrenClass() { return childrenClass; }
            public String getChildrenName() { return childrenName; }
            public String getPhotos() { return photos; }
        }

        public static class UserParentBean {

            private String parentName;
            private String photos;

            public String getParentName() { return parentName; }
            public String getPhotos() { return photos; }
        }
    }
}
