/*
 * Requests classified reports from the reporting repository, sending the interval and view type as
 * their enum constant names, and passes the first wrapper's report list to the callback. A result
 * that ValidationUtilities.isEmpty reports as empty becomes an unexpected-response error. A first
 * wrapper whose type differs from the requested view type is dropped with no callback at all.
 */
package com.jalvera.arch.domain.classified.impl;

import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.domain.classified.ClassifiedReportsUseCase;
import com.jalvera.arch.repository.ReportingDataRepository;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.model.report.store.classified.entity.ReportInterval;
import com.jalvera.model.report.store.classified.entity.ReportViewType;
import com.jalvera.model.report.store.classified.response.ClassifiedReportsWrapper;

import java.util.List;

public class ClassifiedReportsUseCaseImpl implements ClassifiedReportsUseCase {

    public ReportingDataRepository repository;

    public ClassifiedReportsUseCaseImpl(ReportingDataRepository repository) {
        this.repository = repository;
    }

    @Override
    public void fetchReports(String classifiedId, long districtId, ReportInterval intervalType, final ReportViewType viewType, final ClassifiedReportsUseCase.UseCaseCallback callback) {
        // A null callback, interval or view type returns at once with no request and no callback;
        // classifiedId is not checked.
        if (callback == null || intervalType == null || viewType == null)
            return;
        // name() gives the constant's declared name, not whatever toString() returns.
        String interval = intervalType.name();

        repository.requestReport(classifiedId, districtId, interval, viewType.name(),new BaseCallback<List<ClassifiedReportsWrapper>>() {
            @Override
            public void onError(Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(List<ClassifiedReportsWrapper> report) {
                if(ValidationUtilities.isEmpty(report)){
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError());
                    return;
                }

                // Only the first wrapper is compared; on a mismatch neither callback method runs,
                // so the caller gets no answer for this request.
                if(report.get(0).getType() != viewType){
                    return;
                }
                // Any wrappers after the first are ignored.
                callback.onReportsLoaded(report.get(0).getReports());
            }
        });
    }
}
