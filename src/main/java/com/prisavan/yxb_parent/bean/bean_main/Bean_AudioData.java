/*
 * Holds the state of the audio item currently in use as static fields, so every caller in the
 * process reads and writes one shared copy rather than its own instance. Values last until they
 * are overwritten or the process ends. The getters and setters only read and assign, with no
 * locking, so a write on one thread and a read on another are not coordinated. A caller that
 * switches the current item must update each related field itself, because nothing here keeps them
 * consistent.
 */
package com.prisavan.yxb_parent.bean.bean_main;

public class Bean_AudioData {


    /**
     * String fields start as "" rather than null, so their getters return "" until a setter has
     * run.
     */
    private static String audioId = "";
    private static String audioResource = "";

    private static String treeId = "";
    private static String chapterId = "";
    private static String sectionId = "";
    private static String chapterNum = "";
    private static String chapterName = "";
    private static String sectionNum = "";
    private static String sectionName = "";

    /**
     * Starts as null and stays null until setBean_bookList is called.
     */
    private static Bean_BooksList bean_bookList;

    /**
     * Defaults to 0, and the setter accepts any int without a range check.
     */
    private static int progress;

    public static String getTreeId() {
        return treeId;
    }

    public static void setTreeId(String treeId) {
        Bean_AudioData.treeId = treeId;
    }

    public static String getChapterId() {
        return chapterId;
    }

    public static void setChapterId(String chapterId) {
        Bean_AudioData.chapterId = chapterId;
    }

    public static String getSectionId() {
        return sectionId;
    }

    public static void setSectionId(String sectionId) {
        Bean_AudioData.sectionId = sectionId;
    }

    public static String getChapterNum() {
        return chapterNum;
    }

    public static void setChapterNum(String chapterNum) {
        Bean_AudioData.chapterNum = chapterNum;
    }

    public static String getChapterName() {
        return chapterName;
    }

    public static void setChapterName(String chapterName) {
        Bean_AudioData.chapterName = chapterName;
    }

    public static String getSectionNum() {
        return sectionNum;
    }

    public static void setSectionNum(String sectionNum) {
        Bean_AudioData.sectionNum = sectionNum;
    }

    public static String getSectionName() {
        return sectionName;
    }

    public static void setSectionName(String sectionName) {
        Bean_AudioData.sectionName = sectionName;
    }


    public static Bean_BooksList getBean_bookList() {
        return bean_bookList;
    }

    public static void setBean_bookList(Bean_BooksList bean_bookList) {
        Bean_AudioData.bean_bookList = bean_bookList;
    }

    public static String getAudioId() {
        return audioId;
    }

    public static void setAudioId(String audioId) {
        Bean_AudioData.audioId = audioId;
    }

    public static String getAudioResource() {
        return audioResource;
    }

    public static void setAudioResource(String audioResource) {
        Bean_AudioData.audioResource = audioResource;
    }

    public static int getProgress() {
        return progress;
    }

    public static void setProgress(int progress) {
        Bean_AudioData.progress = progress;
    }
}
