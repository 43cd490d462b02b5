/*
 * Stand-in for HMS Location's LocationRequest (not served here): how often updates are wanted and
 * at which priority, kept as given.
 */
package com.huawei.hms.location;

public class LocationRequest {

    private long interval;
    private long fastestInterval;
    private int priority;

    public LocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public LocationRequest setFastestInterval(long fastestInterval) {
        this.fastestInterval = fastestInterval;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
