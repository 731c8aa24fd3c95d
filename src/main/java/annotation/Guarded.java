/*
 * Marker only: its declaration adds no check that the lock is held.
 */
package annotation;

/**
 * Marks a field that may only be used while holding the named lock.
 */
public @interface Guarded {
    String value();
}
