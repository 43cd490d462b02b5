/*
 * Remote reporting source, marked @Singleton, that sends daily classified reports and performance
 * reports through ApiServices. Each method wraps the BaseCallback in a new ApiCallback and
 * enqueues the call, so results arrive asynchronously.
 */
package com.jalvera.arch.data.source.remote;

import com.jalvera.arch.api.ApiCallback;
import com.jalvera.arch.api.ApiServices;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.ReportingDataSource;
import com.jalvera.model.report.performance.request.PerformanceReportRequest;

import javax.inject.Singleton;

@Singleton
public class ReportingRemoteDataSource implements ReportingDataSource {
    /**
     * The only dependency, shared by both methods.
     */
    public final ApiServices apiServices;

    public ReportingRemoteDataSource(ApiServices apiServices) {
        this.apiServices = apiServices;
    }

    public void sendReport(String categoryKey, long id, String report, String note, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // Passes categoryKey, id, report and note in that order to the daily-reports request.
        apiServices.getClassifiedDailyReports(categoryKey, id, report, note).enqueue(apiCallback);
    }

    public void sendPerformanceReport(PerformanceReportRequest request, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // The PerformanceReportRequest is sent as given.
        apiServices.postPerformanceReport(request).enqueue(apiCallback);
    }
}
