/*
 * Holds an interval string with optional town and quarter ids, filled in by one of two
 * constructors and never changed afterwards.
 */
package com.jalvera.arch.model.request;

import unnamed.ArgChecks;

public final class ClassifiedCountCategoryRequest {
    private String interval;
    private Integer townId;
    private Integer quarterId;

    /**
     * Stores all three values as given, nulls included, with no checks.
     */
    public ClassifiedCountCategoryRequest(String interval, Integer townId, Integer quarterId) {
        this.interval = interval;
        this.townId = townId;
        this.quarterId = quarterId;
    }

    /**
     * Passes interval to ArgChecks.checkNotNull before storing it; townId stays null and the int
     * quarterId is boxed.
     */
    public ClassifiedCountCategoryRequest(String interval, int quarterId) {
        ArgChecks.checkNotNull(interval, "interval");
        this.interval = interval;
        this.quarterId = Integer.valueOf(quarterId);
    }
}
