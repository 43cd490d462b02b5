/*
 * Declares fetching of a classified's statistics for a district and report interval, delivered
 * through the nested callback as a ClassifiedStats object or as an error.
 */
package com.jalvera.arch.domain.classified;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.report.store.classified.entity.ClassifiedStats;
import com.jalvera.model.report.store.classified.entity.ReportInterval;

public interface ClassifiedStatsUseCase {

    interface UseCaseCallback extends BaseUseCaseCallback{

        void onStatsLoaded(final ClassifiedStats classifiedStats);
    }

    void fetchStats(final String classifiedId,
                    final long districtId,
                    final ReportInterval interval,
                    ClassifiedStatsUseCase.UseCaseCallback callback);
}
