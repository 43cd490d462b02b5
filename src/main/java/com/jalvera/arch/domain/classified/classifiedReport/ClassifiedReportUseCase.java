/*
 * Declares loading of the report reasons, which arrive through the nested callback as a
 * ClassifiedReportReasonsResponse or as an error.
 */
package com.jalvera.arch.domain.classified.classifiedReport;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.report.store.classified.response.ClassifiedReportReasonsResponse;

public interface ClassifiedReportUseCase {
    interface ClassifiedReportCallback extends BaseUseCaseCallback{

        void onReportReasonsLoaded(ClassifiedReportReasonsResponse reasonsResponse);
    }

    void fetchReportReasons(final ClassifiedReportUseCase.ClassifiedReportCallback callback);
}
