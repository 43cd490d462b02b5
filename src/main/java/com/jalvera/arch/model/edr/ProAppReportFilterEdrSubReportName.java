/*
 * Lists the sub-report names that a filter event can give alongside its
 * ProAppReportFilterEdrReportName report.
 */
package com.jalvera.arch.model.edr;

public enum ProAppReportFilterEdrSubReportName {
    FrequentlyViewedOnJalvera,
    DemographicSpecifications,
    CategoryReport,
    ClassifiedCountReport,
    ClassifiedLifetimeReport,
    ClassifiedViewReport,
    MessageReplyTimeReport
}
