/*
 * Names the reports that a filter event can refer to, each as its own enum constant.
 */
package com.jalvera.arch.model.edr;

public enum ProAppReportFilterEdrReportName {
    MarketAnalysisReport,
    PerformanceReport,
    PackageReport,
    CompetitorAnalysisReport
}
