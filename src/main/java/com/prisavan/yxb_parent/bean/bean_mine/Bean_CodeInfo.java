/*
 * Holds a code-info result under code, msg and data: a channel id, a product id and a list of
 * grades, each pairing a grade id with a grades text.
 */
package com.prisavan.yxb_parent.bean.bean_mine;

import java.util.List;

public class Bean_CodeInfo {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private String channelId;
        private String productId;
        private List<GradesBean> grades;

        public String getChannelId() { return channelId; }
        public String getProductId() { return productId; }
        public List<GradesBean> getGrades() { return grades; }

        public static class GradesBean {

            private String gradeId;
            /**
             * Both grade fields are strings, so comparing ids needs equals rather than ==.
             */
            private String grades;

            public String getGradeId() { return gradeId; }
            public String getGrades() { return grades; }
        }
    }
}
