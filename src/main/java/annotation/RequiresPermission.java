/*
 * Marker only: its declaration adds no check that a permission is granted.
 */
package annotation;

/**
 * Marks a method that needs at least one of the given Android permissions.
 */
public @interface RequiresPermission {
    String[] anyOf();
}
