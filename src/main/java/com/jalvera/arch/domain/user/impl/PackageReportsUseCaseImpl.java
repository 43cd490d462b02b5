/*
 * Loads package periods and package reports from UserDataSource and forwards the results to a
 * UseCaseCallback. fetchPackagePeriods reformats every date in the response before passing it on.
 * fetchPackageReports passes the reports list and any error through untouched. Each result or
 * error reaches the caller only through the given UseCaseCallback, once the data source answers.
 */
package com.jalvera.arch.domain.user.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.arch.domain.user.PackageReportsUseCase;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.model.report.base.entity.Period;
import com.jalvera.model.report.base.response.PackagePeriodsResponse;
import com.jalvera.model.report.store.productusage.response.PackageReport;

import java.util.List;

public final class PackageReportsUseCaseImpl implements PackageReportsUseCase {

    public final UserDataSource dataSource;

    public PackageReportsUseCaseImpl(UserDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void fetchPackagePeriods(final UseCaseCallback callback) {
        // The response is modified in place rather than copied before onPeriodsLoaded receives it.
        dataSource.fetchCommitment(new BaseCallback<PackagePeriodsResponse>() {
            @Override
            public void onSuccess(PackagePeriodsResponse data) {

                // Every period's start and end are rewritten in place through DateUtils.formatIsoToDate before
                // the callback sees them.
                for (Period period : data.getPeriods()) {
                    // data.getPeriods() must be non-null here, since the for-each loop
                    // dereferences it before any period is read.
                    period.setStart(DateUtils.formatIsoToDate(period.getStart()));
                    period.setEnd(DateUtils.formatIsoToDate(period.getEnd()));
                }

                // The current period gets the same rewrite; a null current period is passed on
                // as it is.
                Period currentPeriod = data.getCurrentPeriod();
                if (currentPeriod != null) {
                    currentPeriod.setStart(DateUtils.formatIsoToDate(currentPeriod.getStart()));
                    currentPeriod.setEnd(DateUtils.formatIsoToDate(currentPeriod.getEnd()));
                }
                data.setCurrentPeriod(currentPeriod);


                // Reached only after both the list and the current period are rewritten, so this
                // path never hands on a date that skipped formatIsoToDate.
                callback.onPeriodsLoaded(data);
            }

            @Override
            public void onError(Error error) {
                callback.onError(error);
            }
        });
    }

    @Override
    public void fetchPackageReports(final UseCaseCallback callback,
                                    String startDate,
                                    String endDate) {
        // Calls dataSource.changePassword with the callback first and the date range after it;
        // startDate and endDate go through as given, with no formatting or checks here.
        dataSource.changePassword(
                new BaseCallback<List<PackageReport>>() {
                    @Override
                    public void onSuccess(List<PackageReport> data) {
                        // The list is forwarded exactly as received, with no filtering, so an
                        // empty list reaches the callback as well.
                        callback.onReportsLoaded(data);
                    }

                    @Override
                    public void onError(Error error) {
                        callback.onError(error);
                    }
                }, startDate, endDate);

    }
}
