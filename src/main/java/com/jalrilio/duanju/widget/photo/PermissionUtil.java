/*
 * Chooses which runtime permission to request for reading stored images: READ_MEDIA_IMAGES from
 * API level 33 (Tiramisu) on, and READ_EXTERNAL_STORAGE on older devices.
 */
package com.jalrilio.duanju.widget.photo;

import android.os.Build;

public class PermissionUtil {
    public static final String EXTERNAL_STORAGE_PERMISSION = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String MEDIA_IMAGES_PERMISSION = "android.permission.READ_MEDIA_IMAGES";

    /**
     * 返回在使用存储图片功能时所需的申请权限
     */
    public static String getReadImagePermission() {
        if (isTiramisuOrLater()) {
            return MEDIA_IMAGES_PERMISSION;
        }
        return EXTERNAL_STORAGE_PERMISSION;
    }

    /**
     * 获取手机的Android SDK 版本int值
     */
    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }
    /**
     * 判断当前手机的Android SDK 版本号是否已经达到 Android 13.0 版本
     */
    public static boolean isTiramisuOrLater() {
        // Compares against the running device's SDK level, so the result is the same for the whole
        // process.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
