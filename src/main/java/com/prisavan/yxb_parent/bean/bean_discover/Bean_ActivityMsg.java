/*
 * Carries three strings, a token, a period id and a bound grade, which are set together by the
 * constructor and can be changed one at a time through the setters.
 */
package com.prisavan.yxb_parent.bean.bean_discover;

public class Bean_ActivityMsg {

    String token;
    String periodId;
    String bindGrade;

    public Bean_ActivityMsg(String token, String periodId, String bindGrade) {
        this.token = token;
        this.periodId = periodId;
        this.bindGrade = bindGrade;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPeriodId() {
        return periodId;
    }

    public void setPeriodId(String periodId) {
        this.periodId = periodId;
    }

    public String getBindGrade() {
        return bindGrade;
    }

    public void setBindGrade(String bindGrade) {
        this.bindGrade = bindGrade;
    }

    @Override
    public String toString() {
        // Wraps each field in single quotes, so a null field prints as 'null' and an empty one as
        // ''.
        return "Bean_ActivityMsg{" +
                "token='" + token + '\'' +
                ", periodId='" + periodId + '\'' +
                ", bindGrade='" + bindGrade + '\'' +
                '}';
    }
}
