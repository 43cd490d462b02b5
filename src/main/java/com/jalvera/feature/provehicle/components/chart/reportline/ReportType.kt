package com.jalvera.feature.provehicle.components.chart.reportline

/**
 * One doping report chart per entry, in the order of the report's chart titles and texts: each
 * entry plots one count of a ChartItem in its own line colour (a hex string for Color.parseColor).
 * A missing count is plotted as 0.
 */
internal enum class ReportType(val color: String, val reportTypeCallback: ReportTypeCallback) {
    VIEW_COUNT("#38A0F4", ReportTypeCallback { it.viewCount ?: 0 }),
    CLASSIFIED_COUNT("#F5A623", ReportTypeCallback { it.classifiedCount ?: 0 }),
    CLASSIFIED_WITH_DOPING_COUNT("#7ED321", ReportTypeCallback { it.classifiedWithDopingCount ?: 0 }),
    DOPING_COUNT("#D0021B", ReportTypeCallback { it.dopingCount ?: 0 })
}
