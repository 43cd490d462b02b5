package com.jalvera.arch.ui.account.performancereports.chart;

import com.jalvera.model.report.base.entity.DailyReportInterval;

import java.util.List;

/**
 * Holder model for the Chart
 * Holds Reports info, the interval of time, and the type of report
 */
public class PerformanceChartData {

    public final PerformanceReportType reportType;
    public final DailyReportInterval interval;
    /**
     * Holds the caller's list as is. Binding the chart sorts this same list in place.
     */
    public final List items;

    /**
     * @param reportType {@link PerformanceReportType}
     * @param interval   Daily Report Interval
     * @param items      The Report Items - (Views, Favorites, Messages)
     */
    public PerformanceChartData(PerformanceReportType reportType, DailyReportInterval interval, List items) {
        // Stores references only. Nothing is copied or checked here.
        this.reportType = reportType;
        this.interval = interval;
        this.items = items;
    }

    public List getItems() {
        return items;
    }

    public DailyReportInterval getInterval() {
        return interval;
    }

    public PerformanceReportType getReportType() {
        return reportType;
    }


}
