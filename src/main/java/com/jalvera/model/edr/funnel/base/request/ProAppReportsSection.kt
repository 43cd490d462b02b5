/*
 * Twelve bare constants name report areas: the office reports tab, individual reports, a
 * new-report popup and the office summary.
 */
package com.jalvera.model.edr.funnel.base.request

enum class ProAppReportsSection {
    MyOfficeReportsTab,
    PerformanceReport,
    PackageReport,
    VisitorCountReport,
    MarketAnalysisReport,
    CompetitorAnalysisReport,
    RealEstateTagReport,
    RealEstateTagNewReportPopup,
    InvestmentReport,
    ValueReport,
    BulkPromotionReport,
    MyOfficeSummary
}
