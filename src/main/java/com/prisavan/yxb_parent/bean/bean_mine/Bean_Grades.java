/*
 * Pairs a grade label with its grade id. Because the class is Serializable, an instance can be
 * placed in an Intent extra or a Bundle.
 */
package com.prisavan.yxb_parent.bean.bean_mine;

import java.io.Serializable;

public class Bean_Grades implements Serializable {

    String grades;
    String gradeId;

    public Bean_Grades(String grades, String gradeId) {
        this.grades = grades;
        this.gradeId = gradeId;
    }

    public String getGrades() {
        return grades;
    }

    public void setGrades(String grades) {
        this.grades = grades;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }
}
