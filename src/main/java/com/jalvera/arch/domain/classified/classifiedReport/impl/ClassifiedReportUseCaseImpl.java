/*
 * Loads report reasons through the classified data source's fetchLatest call and relays the
 * result: errors go to onError unchanged, and the response goes to onReportReasonsLoaded with no
 * null or content check.
 */
package com.jalvera.arch.domain.classified.classifiedReport.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ClassifiedDataSource;
import com.jalvera.arch.domain.classified.classifiedReport.ClassifiedReportUseCase;
import com.jalvera.model.report.store.classified.response.ClassifiedReportReasonsResponse;

public class ClassifiedReportUseCaseImpl implements ClassifiedReportUseCase {

    public ClassifiedDataSource dataSource;

    public ClassifiedReportUseCaseImpl(ClassifiedDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void fetchReportReasons(final ClassifiedReportCallback callback) {
        // The anonymous callback captures the caller's callback, so that callback stays referenced
        // until the data source answers.
        dataSource.fetchLatest(new BaseCallback<ClassifiedReportReasonsResponse>() {
            @Override
            public void onError(Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(ClassifiedReportReasonsResponse classifiedReportReasonsResponse) {
                callback.onReportReasonsLoaded(classifiedReportReasonsResponse);
            }
        });
    }
}
