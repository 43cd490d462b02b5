/*
 * Names of the report types that a report filter event can refer to.
 */
package com.jalvera.model.edr.funnel.base.request

enum class ProAppReportFilterEdrReportName {
    MarketAnalysisReport,
    PerformanceReport,
    PackageReport,
    CompetitorAnalysisReport
}
