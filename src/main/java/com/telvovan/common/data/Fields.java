/*
 * Holds three shared string constants named for a preferences file and two stored keys.
 */
package com.telvovan.common.data;

/**
 * <p>
 * description: 常量
 * </p>
 */
public class Fields {
    public static final String PREFS_FILE_NAME = "preferences";
    public static final String PROFILE_ID = "profileId";
    public static final String TOKEN = "token";
}
