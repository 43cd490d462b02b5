/*
 * Holds the values for a competitor analysis summary request, set only through its two
 * constructors because every field is private.
 */
package com.jalvera.model.report.store.base.request

class CompetitorAnalysisSummaryRequest {
    private var interval: String? = null
    private var townId: Int? = null
    private var quarterId: Int? = null

    constructor(interval: String?, townId: Int, quarterId: Int?) {
        this.interval = interval
        this.townId = townId
        this.quarterId = quarterId
    }

    /**
     * Leaves townId null, while interval and quarterId must be non-null here.
     */
    constructor(interval: String, quarterId: Int) {
        this.interval = interval
        this.quarterId = quarterId
    }
}
