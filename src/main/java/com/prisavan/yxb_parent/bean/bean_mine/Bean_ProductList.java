/*
 * Holds a product catalogue result under code, msg and data. It has a list of photo entries, each
 * with one photos string, and a list of products. Each product bundles strings such as images,
 * introductions, grade, type and counts of audio and video, with num and productId as its two int
 * fields.
 */
package com.prisavan.yxb_parent.bean.bean_mine;

import java.util.List;

public class Bean_ProductList {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private List<PhotosBean> photos;
        private List<ProductBean> product;

        public List<PhotosBean> getPhotos() { return photos; }
        public List<ProductBean> getProduct() { return product; }

        public static class PhotosBean {

            private String photos;

            public String getPhotos() { return photos; }
        }

        public static class ProductBean {

            private String audioNum;
            private String curriculumFlag;
            private String grade;
            private String image;
            private String imgBackground;
            private String introduceShort;
            private String knowledgeName;
            /**
             * num and productId are ints, while counts like audioNum and videoNum are strings, so
             * those must be parsed before they can be added or compared numerically.
             */
            private int num;
            private int productId;
            private String productIntroduce;
            /**
             * The field name is upper case, so its getter is getSTATUS.
             */
            private String STATUS;
            private String shadowPic;
            /**
             * treeId is a string here, as in the other book beans, so matching it against their
             * treeId values uses equals.
             */
            private String treeId;
            private String type;
            private String videoNum;

            public String getAudioNum() { return audioNum; }
            public String getCurriculumFlag() { return curriculumFlag; }
            public String getGrade() { return grade; }
            public String getImage() { return image; }
            public String getImgBackground() { return imgBackground; }
            public String getIntroduceShort() { return introduceShort; }
            public String getKnowledgeName() { return knowledgeName; }
            public int getNum() { return num; }
            public int getProductId() { return productId; }
            public String getProductIntroduce() { return productIntroduce; }
            public String getSTATUS() { return STATUS; }
            public String getShadowPic() { return shadowPic; }
            public String getTreeId() { return treeId; }
            public String getType() { return type; }
            public String getVideoNum() { return videoNum; }
        }
    }
}
