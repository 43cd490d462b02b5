/*
 * Stand-in for wandersnail commons' ThreadMode (library not served here): the thread an observer
 * method runs on.
 */
package cn.wandersnail.commons.poster;

public enum ThreadMode {
    /** The thread that notified. */
    POSTING,
    MAIN,
    BACKGROUND
}
