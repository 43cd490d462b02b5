/*
 * Holds report-type string constants inside a source-retained annotation; the annotation itself is
 * discarded after compilation, while its companion constants stay usable.
 */
package com.jalvera.model.report.performance.entity

/**
 * List of all possible Report Type.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class JalveraAnalyticsReportType {
    companion object {
        const val PERFORMANCE: String = "PERFORMANCE"
        const val USER: String = "USER"
        const val VISIT: String = "VISIT"
        const val VISIT_USER: String = "VISIT_USER"
        const val PERFORMANCE_USER: String = "PERFORMANCE_USER"
    }
}
