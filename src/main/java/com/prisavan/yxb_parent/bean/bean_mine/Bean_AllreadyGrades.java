/*
 * Holds a list of grade names as plain strings under code, msg and data; the list is null when
 * never set.
 */
package com.prisavan.yxb_parent.bean.bean_mine;

import java.util.List;

public class Bean_AllreadyGrades {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private List<String> grade;

        public List<String> getGrade() { return grade; }
    }
}
