/*
 * Adapts the ServicesDataSource callback style to ClassifiedViewCountReportCallback. A view count
 * report request goes unchanged to the data source, and its success or error is passed on to the
 * caller's callback.
 */
package com.jalvera.arch.domain.pro.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.pro.ClassifiedViewCountReportUseCase;
import com.jalvera.model.report.count.request.ClassifiedViewCountReportRequest;
import com.jalvera.model.report.count.response.ClassifiedViewCountReport;

public class ClassifiedViewCountReportUseCaseImpl implements ClassifiedViewCountReportUseCase {

    public final ServicesDataSource dataSource;

    public ClassifiedViewCountReportUseCaseImpl(ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void loadViewCountReport(ClassifiedViewCountReportRequest request, final ClassifiedViewCountReportCallback callback) {
        // The result reaches the caller only through this anonymous callback, on whatever thread
        // the data source chooses to invoke it.
        dataSource.fetchViewCountReport(request, new BaseCallback<ClassifiedViewCountReport>() {
            @Override
            public void onSuccess(ClassifiedViewCountReport report) {
                callback.onViewCountReportLoaded(report);
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                // The error object is forwarded as is, with no wrapping or retry, so callers see
                // exactly what the data source reported.
                callback.onError(error);
            }
        });
    }
}
