package com.jalvera.arch.domain.user;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.report.usages.response.UsageReportsResponse;

import java.util.List;

/**
 * Contract for fetching one page of usage reports within a date range. The callback can receive
 * the whole response and, through a separate method, the usage list.
 */
public interface UsageReportUseCase {

    void fetchUsageReports(UseCaseCallback callback, int page, String startDate, String endDate);

    interface UseCaseCallback extends BaseUseCaseCallback {
        void onUsageReportLoaded(UsageReportsResponse response);
        void onUsageListLoaded(List usages);
    }
}
