/*
 * Immutable description of one permission row: an icon resource, a display name, a reason and the
 * permission string, all fixed in the constructor.
 */
package com.solsavel.wisdomcity.permission;

import androidx.annotation.DrawableRes;

/**
 * One row of the permission explanation: icon, name, reason and the permission string.
 */
public class PermissionEntity {

    private final int drawable;
    private final String name;
    private final String describe;
    private final String permission;

    public PermissionEntity(@DrawableRes int drawable, String name, String describe, String permission) {
        this.drawable = drawable;
        this.name = name;
        this.describe = describe;
        this.permission = permission;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }
}
