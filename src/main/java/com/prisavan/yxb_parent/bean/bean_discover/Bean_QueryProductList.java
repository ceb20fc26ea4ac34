/*
 * Holds a product list reply in which each data.productsList entry describes one product. An entry
 * has IDs, names, grade, theme, type and status, plus front and background image Strings. The
 * fields have no setters, so they are filled only by reflection, such as JSON mapping.
 */
package com.prisavan.yxb_parent.bean.bean_discover;

import java.util.List;

public class Bean_QueryProductList {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private List<ProductsListBean> productsList;

        public List<ProductsListBean> getProductsList() { return productsList; }

        public static class ProductsListBean {

            private String grade;
            private String imgBackground;
            private String imgFront;
            /**
             * productId and treeId are Strings, so compare them with equals.
             */
            private String productId;
            private String productIntroduce;
            private String productName;
            /**
             * Field names map to reply keys, so this upper-case name matches an upper-case key;
             * renaming it breaks that match.
             */
            private String STATUS;
            private String themeName;
            private String treeId;
            private String type;

            public String getGrade() { return grade; }
            public String getImgBackground() { return imgBackground; }
            public String getImgFront() { return imgFront; }
            public String getProductId() { return productId; }
            public String getProductIntroduce() { return productIntroduce; }
            public String getProductName() { return productName; }
            public String getSTATUS() { return STATUS; }
            public String getThemeName() { return themeName; }
            public String getTreeId() { return treeId; }
            public String getType() { return type; }
        }
    }
}
