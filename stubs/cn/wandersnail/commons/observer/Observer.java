/*
 * Stand-in for wandersnail commons' Observer (library not served here): an object whose @Observe
 * methods an Observable calls.
 */
package cn.wandersnail.commons.observer;

public interface Observer {
}
