/*
 * Name of the manifest meta-data entry that holds the app key (read by CommonUtil.getAppKey and
 * UserApp.getAppKey).
 */
package com.common.common.config;

public class AppKeyConst {
    public static final String name = "APP_KEY";
}
