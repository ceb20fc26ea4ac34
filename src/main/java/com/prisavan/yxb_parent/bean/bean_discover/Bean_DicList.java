/*
 * Holds a two-level dictionary reply. Each data.list entry gives a dicValue and a children list,
 * and each child gives its own dicValue; the fields are filled only by reflection.
 */
package com.prisavan.yxb_parent.bean.bean_discover;

import java.util.List;

public class Bean_DicList {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {

            private String dicValue;
            private List<ChildrenBean> children;

            public String getDicValue() { return dicValue; }
            public List<ChildrenBean> getChildren() { return children; }

            /**
             * Children carry only dicValue and no further children list, so the tree stops at two
             * levels.
             */
            public static class ChildrenBean {

                private String dicValue;

                public String getDicValue() { return dicValue; }
            }
        }
    }
}
