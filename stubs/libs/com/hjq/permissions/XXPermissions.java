// Stand-in for XXPermissions' com.hjq.permissions.XXPermissions (not served): opens the app's settings page, where the
// user can grant denied permissions.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

public final class XXPermissions {

    private XXPermissions() {}

    /** Opens the screen where the given permissions can be granted: the app's details in the settings. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // Ignores permissions and always opens app details, unlike XXPermissions, which picks a
        // page per permission.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
