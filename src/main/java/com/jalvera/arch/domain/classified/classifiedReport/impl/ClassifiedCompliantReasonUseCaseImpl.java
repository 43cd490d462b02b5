/*
 * Submits a complaint for a classified through the classified data source and adapts the data
 * source's Boolean callback to the use-case callback: errors pass through unchanged, and success
 * reports the submitted flag.
 */
package com.jalvera.arch.domain.classified.classifiedReport.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ClassifiedDataSource;
import com.jalvera.arch.domain.classified.classifiedReport.ClassifiedComplaintReasonUseCase;
import com.jalvera.model.classifieds.request.ClassifiedComplaintObject;

public class ClassifiedCompliantReasonUseCaseImpl implements ClassifiedComplaintReasonUseCase {

    public ClassifiedDataSource dataSource;

    public ClassifiedCompliantReasonUseCaseImpl(ClassifiedDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void submitComplaint (String classifiedId, ClassifiedComplaintObject complainObject, final ClassifiedComplaintReasonCallback callback) {
        // The complaint object is passed on as given; nothing is validated here.
        dataSource.submitComplaint(classifiedId, complainObject, new BaseCallback<Boolean>() {
            @Override
            public void onError(Error error) {
                callback.onError(error);
            }
            @Override
            public void onSuccess(Boolean submitted) {
                // Unboxing into the callback's boolean parameter means a null result throws
                // NullPointerException.
                callback.onComplaintSubmitted(submitted);
            }
        });
    }

}
