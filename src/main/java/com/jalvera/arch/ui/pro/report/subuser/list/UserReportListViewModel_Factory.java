/*
 * Builds user report list view models from five providers: the application, three report use cases
 * and the user info use case. Unlike the detail factory, it takes no SavedStateHandle. get
 * resolves every provider and hands the values to newInstance in constructor order.
 */
package com.jalvera.arch.ui.pro.report.subuser.list;

import android.app.Application;

import com.jalvera.arch.domain.pro.edr.ProReportUseCase;
import com.jalvera.arch.domain.pro.edr.VehicleProReportUseCase;
import com.jalvera.arch.domain.pro.subuser.SubUserReportUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserReportListViewModel_Factory implements Factory<UserReportListViewModel> {
    public Provider<Application> applicationProvider;

    public Provider<SubUserReportUseCase> subUserReportUseCaseProvider;

    public Provider<ProReportUseCase> proReportUseCaseProvider;

    public Provider<VehicleProReportUseCase> vehicleProReportUseCaseProvider;

    public Provider<MyInfoUseCase> myInfoUseCaseProvider;

    public UserReportListViewModel_Factory(Provider<Application> applicationProvider,
                                           Provider<SubUserReportUseCase> subUserReportUseCaseProvider,
                                           Provider<ProReportUseCase> proReportUseCaseProvider,
                                           Provider<VehicleProReportUseCase> vehicleProReportUseCaseProvider,
                                           Provider<MyInfoUseCase> myInfoUseCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.subUserReportUseCaseProvider = subUserReportUseCaseProvider;
        this.proReportUseCaseProvider = proReportUseCaseProvider;
        this.vehicleProReportUseCaseProvider = vehicleProReportUseCaseProvider;
        this.myInfoUseCaseProvider = myInfoUseCaseProvider;
    }

    @Override
    public UserReportListViewModel get() {
        // Each call resolves all five providers again and returns a new view model.
        return newInstance(applicationProvider.get(), subUserReportUseCaseProvider.get(), proReportUseCaseProvider.get(), vehicleProReportUseCaseProvider.get(), myInfoUseCaseProvider.get());
    }

    /**
     * Static path that builds the view model straight from resolved values, with no factory
     * instance needed.
     */
    public static UserReportListViewModel newInstance(Application application,
                                                      SubUserReportUseCase subUserReportUseCase, ProReportUseCase proReportUseCase, VehicleProReportUseCase vehicleProReportUseCase, MyInfoUseCase myInfoUseCase) {
        return new UserReportListViewModel(application, subUserReportUseCase, proReportUseCase, vehicleProReportUseCase, myInfoUseCase);
    }
}
