/* Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions): told which of the asked
 * permissions were granted and which denied. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Some of the asked permissions are granted; all: every one of them. */
    void onGranted(List<String> permissions, boolean all);

    /** Some permissions were denied; never: at least one of them will not be asked for again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
