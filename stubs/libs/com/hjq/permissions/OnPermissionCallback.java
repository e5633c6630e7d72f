// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback (not served): hears which permissions were denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Some permissions were denied; neverAskAgain when Android will not ask for them again. */
    default void onDenied(List<String> permissions, boolean neverAskAgain) {}
}
