package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector 2.x's selection modes.
 */
public final class PictureConfig {
    public static final int SINGLE = 1;
}
