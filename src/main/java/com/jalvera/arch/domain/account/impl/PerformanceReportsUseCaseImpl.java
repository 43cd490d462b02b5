/*
 * Loads a performance report. getPerformanceReports() wraps its three arguments in a
 * PerformanceReportRequest and hands it to ReportingDataRepository.loadReport(), then maps the
 * repository's BaseCallback onto the use case's UseCaseCallback. Errors pass straight through, a
 * null payload becomes an unexpected-response error, and a payload whose type differs from
 * reportType is dropped.
 */
package com.jalvera.arch.domain.account.impl;

import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.domain.account.PerformanceReportsUseCase;
import com.jalvera.arch.repository.ReportingDataRepository;
import com.jalvera.model.report.base.entity.DailyReportInterval;
import com.jalvera.model.report.performance.request.PerformanceReportRequest;
import com.jalvera.model.report.performance.response.PerformanceReportData;

public class PerformanceReportsUseCaseImpl implements PerformanceReportsUseCase {

    public ReportingDataRepository repository;

    public PerformanceReportsUseCaseImpl(ReportingDataRepository repository) {
        this.repository = repository;
    }

    @Override
    public void getPerformanceReports(Long reportingId, DailyReportInterval dailyReportInterval, String reportType, final UseCaseCallback callback) {
        PerformanceReportRequest request = new PerformanceReportRequest(reportingId, dailyReportInterval, reportType);

        repository.loadReport(request, new BaseCallback<PerformanceReportData>() {
            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(PerformanceReportData data) {
                // A null success payload is turned into an error, so onPerformanceReportsLoaded is
                // never given null.
                if (data == null) {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError());
                    return;
                }

                // Ignore responses that belong to another report type.
                if (!data.getType().equals(reportType)) {
                    // Returning here leaves the callback with neither success nor error for this
                    // response. For example, requesting type A and receiving type B produces no
                    // call at all.
                    return;
                }

                callback.onPerformanceReportsLoaded(data);
            }
        });
    }
}
