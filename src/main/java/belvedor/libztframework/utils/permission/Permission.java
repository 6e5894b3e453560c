/*
 * Immutable pair of a permission name and whether that permission was granted.
 */
package belvedor.libztframework.utils.permission;

/**
 * The result for one permission.
 */
public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
