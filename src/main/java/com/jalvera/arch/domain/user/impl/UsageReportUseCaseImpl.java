/*
 * Fetches one page of usage reports for a date range through UserDataSource and delivers two
 * results to a UseCaseCallback: the full response first, then the distinct user names found in its
 * report items.
 */
package com.jalvera.arch.domain.user.impl;

import androidx.collection.ArrayMap;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.arch.domain.user.UsageReportUseCase;
import com.jalvera.model.report.usages.entity.UsageReport;
import com.jalvera.model.report.usages.response.UsageReportsResponse;

import java.util.ArrayList;

public final class UsageReportUseCaseImpl implements UsageReportUseCase {

    public final UserDataSource dataSource;

    public UsageReportUseCaseImpl(UserDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void fetchUsageReports(final UseCaseCallback callback,
                                    int pageNumber,
                                    String startDate,
                                    String endDate) {
        // The arguments go to fetchUserPage with the callback first, then pageNumber, startDate
        // and endDate unchanged.
        dataSource.fetchUserPage(
                new BaseCallback<UsageReportsResponse>() {
                    @Override
                    public void onSuccess(UsageReportsResponse data) {
                        // The response goes out before the names are collected, so on success the
                        // callback receives onUsageReportLoaded and then onUsageListLoaded, in
                        // that order.
                        callback.onUsageReportLoaded(data);
                        // Using each name as both key and value drops duplicates: reports by Ana,
                        // Ben and Ana give a list of two names.
                        ArrayMap<String,String> userNameMap = new ArrayMap<>();
                        for (UsageReport report : data.getUsageReportItems()) {
                            userNameMap.put(report.getUserName(), report.getUserName());
                        }
                        callback.onUsageListLoaded(new ArrayList<>(userNameMap.values()));
                    }

                    @Override
                    public void onError(Error error) {
                        callback.onError(error);
                    }
                }, pageNumber, startDate, endDate);

    }
}
