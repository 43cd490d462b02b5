package com.jalvera.arch.model.performancereport;

/**
 * Same names as the JalveraAnalyticsReportType strings; keep both lists in step.
 */
public enum ReportType {
    VISIT, USER, PERFORMANCE, PERFORMANCE_USER, VISIT_USER
}
