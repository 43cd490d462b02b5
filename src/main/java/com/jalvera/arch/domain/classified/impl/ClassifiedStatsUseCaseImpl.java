/*
 * Loads one classified's statistics asynchronously. fetchStats asks the ReportingDataRepository
 * for a report of the fixed CLASSIFIED_ALL_COUNT kind. When the list arrives, totalCount pulls the
 * view, favorite and message totals out of it into a ClassifiedStats. The caller hears back only
 * through its UseCaseCallback, via onStatsLoaded or onError.
 */
package com.jalvera.arch.domain.classified.impl;

import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.domain.classified.ClassifiedStatsUseCase;
import com.jalvera.arch.repository.ReportingDataRepository;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.model.report.store.classified.entity.ClassifiedStats;
import com.jalvera.model.report.store.classified.entity.ReportInterval;
import com.jalvera.model.report.store.classified.entity.ReportViewType;
import com.jalvera.model.report.store.classified.response.ClassifiedReportsWrapper;

import java.util.List;

public class ClassifiedStatsUseCaseImpl implements ClassifiedStatsUseCase {

    public final ReportingDataRepository repository;
    /**
     * Fixed to CLASSIFIED_ALL_COUNT, and its name is sent as the report kind on every request. The
     * response entries are then matched against three other types.
     */
    public final ReportViewType viewType;

    public ClassifiedStatsUseCaseImpl(ReportingDataRepository repository) {
        this.repository = repository;
        this.viewType = ReportViewType.CLASSIFIED_ALL_COUNT;
    }

    @Override
    public void fetchStats(String classifiedId, long minutesInPast,
                           ReportInterval interval, final UseCaseCallback callback) {
        // With no callback there is nowhere to report, and a null interval would fail at name().
        // Either case returns quietly without making a request; classifiedId is passed on
        // unchecked.
        if (callback == null || interval == null) return;
        String intervalType = interval.name();

        repository.requestReport(classifiedId, minutesInPast,
                intervalType, viewType.name(), new BaseCallback<List<ClassifiedReportsWrapper>>() {
                    @Override
                    public void onSuccess(List<ClassifiedReportsWrapper> data) {
                        // A null list is reported as a malformed response. An empty list is not:
                        // it yields stats with all three counts at 0.
                        if (data == null) {
                            callback.onError(GenericErrorHandlerFactory.unexpectedResponseError());
                            return;
                        }
                        ClassifiedStats stats = new ClassifiedStats();
                        // Each total scans the list on its own, e.g. entries
                        // [CLASSIFIED_VIEW_COUNT 12, CLASSIFIED_MESSAGE_COUNT 3] give views 12,
                        // favorites 0, messages 3.
                        stats.setViewCount(totalCount(data, ReportViewType.CLASSIFIED_VIEW_COUNT));
                        stats.setFavCount(totalCount(data, ReportViewType.CLASSIFIED_FAVORITE_COUNT));
                        stats.setMessageCount(totalCount(data, ReportViewType.CLASSIFIED_MESSAGE_COUNT));
                        stats.setInterval(interval);
                        callback.onStatsLoaded(stats);
                    }

                    @Override
                    public void onError(Error error) {
                        callback.onError(error);
                    }
                });
    }

    // Total count of the first report entry with the given type, 0 if there is none.
    public final int totalCount(List<ClassifiedReportsWrapper> items, ReportViewType viewType) {
        // Types are compared by identity and the first match wins, so two CLASSIFIED_VIEW_COUNT
        // entries of 5 and 7 give 5, not 12.
        if (ValidationUtilities.isEmpty(items) || viewType == null) return 0;
        for (ClassifiedReportsWrapper item : items) {
            if (item.getType() == viewType) {
                return item.getTotalCount();
            }
        }
        return 0;
    }

}
