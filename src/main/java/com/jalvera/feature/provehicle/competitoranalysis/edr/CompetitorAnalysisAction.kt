package com.jalvera.feature.provehicle.competitoranalysis.edr

/**
 * Views and clicks of the competitor analysis summary and its reports; the EDR sends the constant
 * name as the action.
 */
enum class CompetitorAnalysisAction {
    CompetitorAnalysisReportView,
    CategoryReportView,
    CategoryReportClick,
    ClassifiedCountReportView,
    ClassifiedCountReportClick,
    ClassifiedFavoriteReportView,
    ClassifiedFavoriteReportClick,
    ClassifiedLifetimeReportView,
    ClassifiedLifetimeReportClick,
    ClassifiedViewReportView,
    ClassifiedViewReportClick,
    MessageReplyTimeReportView,
    MessageReplyTimeReportClick
}
