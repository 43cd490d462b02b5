/*
 * Source-retained annotation whose members are string constants naming report types. Uses of the
 * annotation are dropped at compile time and cannot be read by reflection.
 */
package com.jalvera.arch.model.performancereport;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface JalveraAnalyticsReportType {
    String VISIT = "VISIT";
    String USER = "USER";
    String PERFORMANCE = "PERFORMANCE";
    String PERFORMANCE_USER = "PERFORMANCE_USER";
    String VISIT_USER = "VISIT_USER";
}
