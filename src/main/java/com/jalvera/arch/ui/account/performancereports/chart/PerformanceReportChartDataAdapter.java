package com.jalvera.arch.ui.account.performancereports.chart;

import com.jalvera.model.report.base.entity.ReportItem;

import java.io.Serializable;

/**
 * Contract for adapting performance report item so it can be placed on a chart.
 */
public interface PerformanceReportChartDataAdapter extends Serializable {

    /**
     * Obtains item count of type this adapting to from performance report item.
     *
     * @param reportItem performance report item containing various count.
     */
    int getItemCount(ReportItem reportItem);
}
