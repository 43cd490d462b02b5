/*
 * Holds view, favorite and message counts plus an optional interval.
 */
package com.jalvera.model.report.store.classified.entity

data class ClassifiedStats(

    var viewCount: Long = 0L,

    var favCount: Long = 0L,

    var messageCount: Long = 0L,

    var interval: ReportInterval? = null

) {
    /**
     * Lets Java code build stats from the three counts alone; interval becomes null.
     */
    constructor(viewCount: Long, favCount: Long, messageCount: Long) :
        this(viewCount, favCount, messageCount, null)
}
