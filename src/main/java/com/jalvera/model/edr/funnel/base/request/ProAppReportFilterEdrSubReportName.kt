/*
 * Enumerates seven sub-report names; each constant carries only its name and ordinal.
 */
package com.jalvera.model.edr.funnel.base.request

enum class ProAppReportFilterEdrSubReportName {
    FrequentlyViewedOnJalvera,
    DemographicSpecifications,
    CategoryReport,
    ClassifiedCountReport,
    ClassifiedLifetimeReport,
    ClassifiedViewReport,
    MessageReplyTimeReport,
}
