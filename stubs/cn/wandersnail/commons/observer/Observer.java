/*
 * Stand-in for wandersnail commons' Observer (library not served here): an object whose @Observe
 * methods an Observable calls, and that may take a plain change notice.
 */
package cn.wandersnail.commons.observer;

public interface Observer {

    /** Told of a change with its data; observers that want it override this. */
    default void onChanged(Object o) {
    }
}
