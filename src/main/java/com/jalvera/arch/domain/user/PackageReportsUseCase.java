package com.jalvera.arch.domain.user;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.report.base.response.PackagePeriodsResponse;

import java.util.List;

/**
 * Contract for package reports. fetchPackagePeriods reports the available periods, and
 * fetchPackageReports reports entries for a start and end date. Both answer through the same
 * UseCaseCallback, which has one method per result.
 */
public interface PackageReportsUseCase {

    void fetchPackageReports(UseCaseCallback callback,String startDate, String endDate);
    void fetchPackagePeriods(UseCaseCallback callback);

    interface UseCaseCallback extends BaseUseCaseCallback {
        void onPeriodsLoaded(PackagePeriodsResponse entity);

        void onReportsLoaded(List reports);
    }
}
