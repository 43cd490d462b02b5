/*
 * Declares fetching of a classified's reports for a district, interval and view type, with the
 * report items or an error delivered through the nested callback.
 */
package com.jalvera.arch.domain.classified;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.report.store.classified.entity.ReportInterval;
import com.jalvera.model.report.store.classified.entity.ReportViewType;

import java.util.List;

public interface ClassifiedReportsUseCase {

    interface UseCaseCallback extends BaseUseCaseCallback{

        void onReportsLoaded(final List reportItemList);
    }

    /**
     * The shown implementation returns without calling the callback when the callback, interval or
     * view type is null.
     */
    void fetchReports(final String classifiedId,
                      final long districtId,
                      final ReportInterval intervalType,
                      final ReportViewType viewType,
                      final UseCaseCallback callback);
}
