/*
 * Holds the contents of one space, reached through data.map, which splits them into three lists.
 * The sp and yp entries describe chapters with a resource, a status and a double xxjd. The wb
 * entries describe text items with a name, a resource and a count. The fields have no setters, so
 * they are filled only by reflection, and any list is null when its key is absent, so callers
 * check each one before iterating.
 */
package com.prisavan.yxb_parent.bean.bean_learn;

import java.util.List;

public class BeanShowSpaceData {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private MapBean map;

        public MapBean getMap() { return map; }

        public static class MapBean {

            /**
             * The three keys are read separately, so a reply may carry any of them. An empty list
             * and a missing one differ: the first gives an empty list, the second null.
             */
            private List<SpBean> sp;
            private List<WbBean> wb;
            private List<YpBean> yp;

            public List<SpBean> getSp() { return sp; }
            public List<WbBean> getWb() { return wb; }
            public List<YpBean> getYp() { return yp; }

            /**
             * SpBean and YpBean declare the same fields with the same types but are distinct
             * classes. Code handling both needs either duplication or a shared mapping of its own.
             */
            public static class SpBean {

                private String chapterId;
                private String chapterName;
                private String image;
                private String introduce;
                private String resourceId;
                private String spaceId;
                private String studentStatus;
                private String type;
                /**
                 * The only non-String field, a double that defaults to 0.0 when the key is
                 * missing, so a missing value and a real zero look alike.
                 */
                private double xxjd;

                public String getChapterId() { return chapterId; }
                public String getChapterName() { return chapterName; }
                public String getImage() { return image; }
                public String getIntroduce() { return introduce; }
                public String getResourceId() { return resourceId; }
                public String getSpaceId() { return spaceId; }
                public String getStudentStatus() { return studentStatus; }
                public String getType() { return type; }
                public double getXxjd() { return xxjd; }
            }

            public static class WbBean {

                private String id;
                private String introduce;
                /**
                 * studentCount is kept as text, so any arithmetic on it needs parsing.
                 */
                private String studentCount;
                private String textName;
                private String textResource;

                public String getId() { return id; }
                public String getIntroduce() { return introduce; }
                public String getStudentCount() { return studentCount; }
                public String getTextName() { return textName; }
                public String getTextResource() { return textResource; }
            }

            public static class YpBean {

                private String chapterId;
                private String chapterName;
                private String image;
                private String introduce;
                private String resourceId;
                private String spaceId;
                private String studentStatus;
                private String type;
                private double xxjd;

                public String getChapterId() { return chapterId; }
                public String getChapterName() { return chapterName; }
                public String getImage() { return image; }
                public String getIntroduce() { return introduce; }
                public String getResourceId() { return resourceId; }
                public String getSpaceId() { return spaceId; }
                public String getStudentStatus() { return studentStatus; }
                public String getType() { return type; }
                public double getXxjd() { return xxjd; }
            }
        }
    }
}
