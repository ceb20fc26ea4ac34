package com.luck.picture.lib.entity;

/**
 * Stand-in for PictureSelector 2.x's picked item: its path; nothing is compressed here.
 */
public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() { return path; }
    public boolean isCompressed() { return false; }
    public String getCompressPath() { return null; }
}
