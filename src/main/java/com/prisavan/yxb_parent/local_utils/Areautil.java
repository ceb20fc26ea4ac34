package com.prisavan.yxb_parent.local_utils;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Province / city / district data for the address picker, loaded from general/area-list.
 */
public class Areautil {

    /**
     * Reply of general/area-list: {code, msg, data: {list: [province]}}.
     */
    public static class AreaBean {
        /**
         * Fields are read from the reply by name, so renaming one loses its value.
         */
        private int code;
        private DataBean data;

        public int getCode() {
            return code;
        }

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            private List<JsonBean> list;

            public List<JsonBean> getList() {
                return list;
            }
        }
    }

    /**
     * A province: {name, code, cityList: [{name, code, area: [{name, code}]}]}.
     */
    public static class JsonBean implements IPickerViewData {
        private String name;
        private List<CityBean> cityList;

        public List<CityBean> getCityList() {
            return cityList;
        }

        /**
         * The picker lists a province by its name.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }

        public static class CityBean {
            private String name;
            private String code;
            /**
             * This is the district type JsonBean.AreaBean, not the reply type Areautil.AreaBean of
             * the same simple name.
             */
            private List<JsonBean.AreaBean> area;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public List<JsonBean.AreaBean> getArea() {
                return area;
            }
        }

        public static class AreaBean {
            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }
        }
    }

    public static class CommonUtils {

        /**
         * Starts empty rather than null, so callers before the first reply get an empty list.
         */
        private static List<JsonBean> areaList = new ArrayList<>();

        /**
         * Keeps the provinces from the last successful area-list reply.
         */
        public static void saveAreaListData(List<JsonBean> list) {
            // The list is kept as given, not copied; a null list replaces the empty default.
            areaList = list;
        }

        /**
         * The saved provinces as picker items; empty until area-list has answered.
         */
        public static List<JsonBean> convertAreaBean() {
            return areaList;
        }
    }
}
