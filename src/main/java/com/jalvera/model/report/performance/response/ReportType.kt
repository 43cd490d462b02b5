/*
 * Lists the five report kinds, two of which pair the user view with the performance or visit view.
 */
package com.jalvera.model.report.performance.response

enum class ReportType {
    VISIT,
    USER,
    PERFORMANCE,
    PERFORMANCE_USER,
    VISIT_USER
}
