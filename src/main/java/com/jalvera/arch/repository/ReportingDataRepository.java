/*
 * Loads performance reports cache-first and sends classified reports straight to the remote
 * source. loadReport asks the cache and falls back to fetchAndCacheReport when the cache returns
 * null or fails. That method calls the remote source, turns a null response into an error, and
 * stores good data in the cache before passing it on.
 */
package com.jalvera.arch.repository;

import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.local.ReportingCacheDataSource;
import com.jalvera.arch.data.source.remote.ReportingRemoteDataSource;
import com.jalvera.model.report.performance.request.PerformanceReportRequest;
import com.jalvera.model.report.performance.response.PerformanceReportData;
import com.jalvera.model.report.store.classified.response.ClassifiedReportsWrapper;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class ReportingDataRepository {

    private final ReportingRemoteDataSource remoteSource;
    private final ReportingCacheDataSource cacheSource;

    public ReportingDataRepository(final ReportingRemoteDataSource remoteSource,
                                      final ReportingCacheDataSource cacheSource) {
        this.remoteSource = remoteSource;
        this.cacheSource = cacheSource;
    }

    /**
     * Passes straight to the remote source with no caching.
     */
    public void requestReport(final String typeId,
                              final long classifiedId,
                              final String message,
                              final String email,
                              final BaseCallback<List<ClassifiedReportsWrapper>> callback) {
        this.remoteSource.sendReport(typeId, classifiedId, message, email, callback);
    }

    /**
     * The caller receives only the cache hit or the remote outcome; cache errors are never
     * reported.
     */
    public void loadReport(final PerformanceReportRequest request, final BaseCallback<PerformanceReportData> callback) {
        this.cacheSource.getReport(request, new BaseCallback<PerformanceReportData>() {
            @Override
            public void onSuccess(PerformanceReportData response) {
                // A null cache result counts as a miss, not as data.
                if (response != null) {
                    callback.onSuccess(response);
                } else {
                    fetchAndCacheReport(request, callback);
                }
            }

            @Override
            public void onError(Error error) {
                fetchAndCacheReport(request, callback);
            }
        });
    }

    /**
     * Remote errors go to the caller unchanged.
     */
    private void fetchAndCacheReport(final PerformanceReportRequest request, final BaseCallback<PerformanceReportData> callback) {
        remoteSource.sendPerformanceReport(request, new BaseCallback<PerformanceReportData>() {
            @Override
            public void onError(Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(PerformanceReportData response) {
                // A null remote response becomes an unexpected-response error, so the caller never
                // receives null data.
                if (response == null) {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError());
                } else {
                    // The report is cached before the caller is notified, so later loadReport
                    // calls for the same request can hit the cache.
                    cacheSource.cacheReport(request, response);
                    callback.onSuccess(response);
                }
            }
        });
    }
}
