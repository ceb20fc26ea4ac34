/*
 * Holds a list of reading-progress records under code, msg, data and contentSpeed. Only
 * RecordsBean is Parcelable. It writes its twelve fields to a Parcel in a fixed order, and its
 * Parcel constructor reads them back in that same order, so the two lists must change together.
 * Start time, end time, flag and progress can still be set after a record is built.
 */
package com.prisavan.yxb_parent.bean.bean_main;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class Bean_GetSpeed {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private ContentSpeedBean contentSpeed;

        public ContentSpeedBean getContentSpeed() { return contentSpeed; }

        public static class ContentSpeedBean {

            private List<RecordsBean> records;

            public List<RecordsBean> getRecords() { return records; }

            // Parcelable because Fragment_Main hands a list of records to MainActivity in a Bundle.
            public static class RecordsBean implements Parcelable {

                private int chapterId;
                private String chapterName;
                private String chapterNum;
                private String endTime;
                private int flag;
                private String image;
                private String knowledgeName;
                /**
                 * This is a boxed Double, so null means there is no progress value; writeValue and
                 * readValue carry that null through the Parcel, where writeDouble could not.
                 */
                private Double progress;
                private int sectionId;
                private String sectionName;
                private String startTime;
                private String treeId;

                public int getChapterId() { return chapterId; }
                public String getChapterName() { return chapterName; }
                public String getChapterNum() { return chapterNum; }
                public String getEndTime() { return endTime; }
                public void setEndTime(String endTime) { this.endTime = endTime; }
                public int getFlag() { return flag; }
                public void setFlag(int flag) { this.flag = flag; }
                public String getImage() { return image; }
                public String getKnowledgeName() { return knowledgeName; }
                public Double getProgress() { return progress; }
                public void setProgress(Double progress) { this.progress = progress; }
                public int getSectionId() { return sectionId; }
                public String getSectionName() { return sectionName; }
                public String getStartTime() { return startTime; }
                public void setStartTime(String startTime) { this.startTime = startTime; }
                public String getTreeId() { return treeId; }

                /**
                 * Parcel stores no field names, so each read must match writeToParcel's order
                 * exactly; a swapped or missing read misreads every field after it.
                 */
                protected RecordsBean(Parcel in) {
                    chapterId = in.readInt();
                    chapterName = in.readString();
                    chapterNum = in.readString();
                    endTime = in.readString();
                    flag = in.readInt();
                    image = in.readString();
                    knowledgeName = in.readString();
                    // readValue returns an Object, which is cast back to Double here; it gives
                    // null when null was written.
                    progress = (Double) in.readValue(Double.class.getClassLoader());
                    sectionId = in.readInt();
                    sectionName = in.readString();
                    startTime = in.readString();
                    treeId = in.readString();
                }

                /**
                 * CREATOR is the static field the Parcelable machinery looks up by name to rebuild
                 * records and arrays of them, for example when a Bundle holding a list of records
                 * is unpacked.
                 */
                public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
                    @Override
                    public RecordsBean createFromParcel(Parcel in) { return new RecordsBean(in); }

                    @Override
                    public RecordsBean[] newArray(int size) { return new RecordsBean[size]; }
                };

                /**
                 * Returns 0 because the record holds no file descriptors.
                 */
                @Override
                public int describeContents() { return 0; }

                /**
                 * The write order here is the contract that the Parcel constructor reads back;
                 * writeString accepts null, so the string fields may be unset.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(chapterId);
                    dest.writeString(chapterName);
                    dest.writeString(chapterNum);
                    dest.writeString(endTime);
                    dest.writeInt(flag);
                    dest.writeString(image);
                    dest.writeString(knowledgeName);
                    // Uses writeValue rather than writeDouble so that a null progress survives the
                    // round trip.
                    dest.writeValue(progress);
                    dest.writeInt(sectionId);
                    dest.writeString(sectionName);
                    dest.writeString(startTime);
                    dest.writeString(treeId);
                }
            }
        }
    }
}
