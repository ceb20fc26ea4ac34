/*
 * Holds knowledge-tree entries under a code, message and data wrapper; each entry has an image
 * string and a knowledge name, exposed through getters only.
 */
package com.prisavan.yxb_parent.bean.bean_main;

import java.util.List;

public class Bean_ShowKnowledgeTree {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private List<KnowledgeTreesBean> knowledgeTrees;

        public static class KnowledgeTreesBean {

            private String image;
            private String knowledgeName;

            public String getImage() { return image; }
            public String getKnowledgeName() { return knowledgeName; }
        }
    }
}
