/*
 * Holds an interval plus town and quarter ids as the filters of a category count request.
 */
package com.jalvera.model.report.count.request

class ClassifiedCountCategoryRequest {
    private var interval: String? = null

    private var townId: Int? = null

    private var quarterId: Int? = null

    constructor(interval: String?, townId: Int?, quarterId: Int?) {
        this.interval = interval
        this.townId = townId
        this.quarterId = quarterId
    }

    /**
     * Leaves townId null, so the filter uses the quarter without a town.
     */
    constructor(interval: String, quarterId: Int) {
        this.interval = interval
        this.quarterId = quarterId
    }
}
