/*
 * Connects a messaging market report request to ServicesDataSource and passes the outcome back
 * through MessagingMarketReportCallback. The data source's generic BaseCallback is turned into the
 * caller's report-specific callback.
 */
package com.jalvera.arch.domain.pro.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.pro.MessagingMarketReportUseCase;
import com.jalvera.model.report.store.market.response.MessagingMarketReport;
import com.jalvera.model.report.store.messaging.request.MessagingMarketRequest;

public class MessagingMarketReportUseCaseImpl implements MessagingMarketReportUseCase {

    public final ServicesDataSource dataSource;

    public MessagingMarketReportUseCaseImpl(ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void loadMessagingMarketReport(MessagingMarketRequest request, final MessagingMarketReportCallback callback) {
        // The request goes to the data source unchanged. Exactly one of the two methods below is
        // expected to fire, and each one calls the matching method on the caller's callback.
        dataSource.fetchMessagingMarket(request, new BaseCallback<MessagingMarketReport>() {
            @Override
            public void onSuccess(MessagingMarketReport report) {
                // A successful report is passed to the caller untouched, so a null report from the
                // data source would reach the callback as null.
                callback.onMessagingMarketReportLoaded(report);
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                callback.onError(error);
            }
        });
    }

}
