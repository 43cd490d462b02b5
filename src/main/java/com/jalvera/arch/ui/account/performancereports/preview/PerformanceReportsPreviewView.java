/*
 * Actions the preview fragment provides on top of BaseView: showing the profile photo hint and
 * opening the detail screen for a report type.
 */
package com.jalvera.arch.ui.account.performancereports.preview;

import com.jalvera.arch.ui.BaseView;
import com.jalvera.arch.ui.account.performancereports.chart.PerformanceReportType;

public interface PerformanceReportsPreviewView extends BaseView {

    void showProfilePhotoHint();

    void openReportDetail(PerformanceReportType reportType);

}
