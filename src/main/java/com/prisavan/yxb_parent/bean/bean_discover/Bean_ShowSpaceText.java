/*
 * Holds a reply in which data.map, although it is a list, gives one MapBean per space. Each
 * MapBean has a spaceId, spaceName, introduce and a list of text items. The fields have no
 * setters, so they are filled only by reflection, such as JSON mapping.
 */
package com.prisavan.yxb_parent.bean.bean_discover;

import java.util.List;

public class Bean_ShowSpaceText {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private List<MapBean> map;

        public List<MapBean> getMap() { return map; }

        public static class MapBean {

            private String introduce;
            private List<ListBean> list;
            /**
             * An int here, while Bean_ShowSpaceTree keeps spaceId as a String, so comparing values
             * across the two needs a conversion.
             */
            private int spaceId;
            private String spaceName;

            public String getIntroduce() { return introduce; }
            public List<ListBean> getList() { return list; }
            public int getSpaceId() { return spaceId; }
            public String getSpaceName() { return spaceName; }

            public static class ListBean {

                /**
                 * Field names map to reply keys, so this name must stay spelled as dowload to
                 * match its key.
                 */
                private String dowload;
                private String id;
                private String textName;
                private String textResource;

                public String getDowload() { return dowload; }
                public String getId() { return id; }
                public String getTextName() { return textName; }
                public String getTextResource() { return textResource; }
            }
        }
    }
}
