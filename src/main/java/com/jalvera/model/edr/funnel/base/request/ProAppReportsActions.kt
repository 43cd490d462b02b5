/*
 * Enumerates 29 report interaction actions as bare constants; most end in Click or View, and two,
 * for the investment and value reports, end in Filtered.
 */
package com.jalvera.model.edr.funnel.base.request

/**
 * The constants have no fields, so each ordinal follows declaration order; inserting or reordering
 * entries shifts ordinals but leaves names unchanged.
 */
enum class ProAppReportsActions {
    PerformanceReportClick,
    PackageReportClick,
    VisitorCountReportClick,
    CompetitorAnalysisReportClick,
    PerformanceReportView,
    PackageReportView,
    VisitorCountReportView,
    MarketAnalysisReportClick,
    MarketAnalysisReportView,
    CompetitorAnalysisReportView,
    ClassifiedCountReportClick,
    MessageReplyTimeReportClick,
    CategoryReportClick,
    ClassifiedLifetimeReportClick,
    ClassifiedViewReportClick,
    RealEstateTagReportsClick,
    CreateNewReportClick,
    CreateNewInvestmentReportClick,
    CreateNewValueReportClick,
    CallCenterClick,
    CreatedReportsClick,
    InvestmentReportFiltered,
    ValueReportFiltered,
    BulkPromotionReportClick,
    BulkPromotionReportView,
    DopingReportClick,
    DemandAndPriceIndexClick,
    MarketAnalysisByCitiesReportClick,
    MarketAnalysisGeneralReportClick,
}
