/*
 * Holds a flat dictionary reply in which each data.list entry pairs a dicValue with a dicRemark,
 * both Strings. Unlike Bean_DicList there is no child level, and the fields are filled only by
 * reflection.
 */
package com.prisavan.yxb_parent.bean.bean_discover;

import java.util.List;

public class Bean_DicListKLDSB {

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

            private String dicRemark;
            private String dicValue;

            public String getDicRemark() { return dicRemark; }
            public String getDicValue() { return dicValue; }
        }
    }
}
