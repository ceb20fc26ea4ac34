/*
 * Holds exchange records under code, msg and data. Each record has an address, area, receiver name
 * and phone, channel and code ids, a product name and a creation time, all as strings.
 */
package com.prisavan.yxb_parent.bean.bean_mine;

import java.util.List;

public class Bean_ExchangeRecord {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() { return records; }

        public static class RecordsBean {

            private String address;
            private String area;
            private String channelId;
            private String codeId;
            /**
             * createTime is a String, so sorting records by it compares text, which gives time
             * order only when every value uses the same zero-padded format.
             */
            private String createTime;
            private String phone;
            private String productName;
            /**
             * receive_name keeps its underscore, unlike the camelCase fields around it, so its
             * getter is getReceive_name.
             */
            private String receive_name;

            public String getAddress() { return address; }
            public String getArea() { return area; }
            public String getChannelId() { return channelId; }
            public String getCodeId() { return codeId; }
            public String getCreateTime() { return createTime; }
            public String getPhone() { return phone; }
            public String getProductName() { return productName; }
            public String getReceive_name() { return receive_name; }
        }
    }
}
