/*
 * Contract for loading performance reports for a cid over a DailyReportInterval and scope type;
 * the callback gets PerformanceReportData or an Error. The cid is a boxed Long, so implementations
 * can receive null.
 */
package com.jalvera.arch.domain.account;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.report.base.entity.DailyReportInterval;
import com.jalvera.model.report.performance.response.PerformanceReportData;

public interface PerformanceReportsUseCase {

    void getPerformanceReports(Long cid,
                               DailyReportInterval dailyReportInterval,
                               String scopeType,
                               UseCaseCallback callback);

    interface UseCaseCallback extends BaseUseCaseCallback {
        void onPerformanceReportsLoaded(PerformanceReportData performanceReportData);
    }
}
