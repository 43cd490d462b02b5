package com.jalvera.feature.provehicle.competitoranalysis.edr

/**
 * The competitor analysis report filters; the filter EDR sends the constant name.
 */
enum class CompetitorAnalysisFilterName {
    Category,
    Brand,
    Serie,
    City,
    DayFilter
}
