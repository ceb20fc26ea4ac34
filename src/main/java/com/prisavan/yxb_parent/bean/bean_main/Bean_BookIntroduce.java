/*
 * Holds the introduction of one knowledge book. data.knowledgeChapter is a single object, not a
 * list, giving author, curriculum, grade, semester, text and image fields. The fields have no
 * setters, so they are filled only by reflection, such as JSON mapping.
 */
package com.prisavan.yxb_parent.bean.bean_main;

public class Bean_BookIntroduce {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        /**
         * A single object, unlike the knowledgeChapter list in Bean_ShowVideoList, so a reply
         * sending an array under this key would not fit this shape.
         */
        private KnowledgeChapterBean knowledgeChapter;

        public KnowledgeChapterBean getKnowledgeChapter() { return knowledgeChapter; }

        public static class KnowledgeChapterBean {

            private String author;
            private String curriculumId;
            private String curriculumIntroduce;
            private String curriculumName;
            private String grade;
            private String image;
            /**
             * introduce and introduceExpand are separate texts, and shadowPic, solidPic and image
             * are separate pictures. Each is null when its key is missing.
             */
            private String introduce;
            private String introduceExpand;
            private String knowledgeName;
            private String semester;
            private String shadowPic;
            private String solidPic;

            public String getAuthor() { return author; }
            public String getCurriculumId() { return curriculumId; }
            public String getCurriculumIntroduce() { return curriculumIntroduce; }
            public String getCurriculumName() { return curriculumName; }
            public String getGrade() { return grade; }
            public String getImage() { return image; }
            public String getIntroduce() { return introduce; }
            public String getIntroduceExpand() { return introduceExpand; }
            public String getKnowledgeName() { return knowledgeName; }
            public String getSemester() { return semester; }
            public String getShadowPic() { return shadowPic; }
            public String getSolidPic() { return solidPic; }
        }
    }
}
