// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions): told which permissions were granted or denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    /** never: a runtime permission was denied with "don't ask again". */
    void onDenied(List<String> permissions, boolean never);
}
