/*
 * Builds user report detail view models from six providers: the application, three report use
 * cases, the user info use case and a SavedStateHandle. The constructor only stores the providers.
 * get resolves all six and passes them to newInstance, which calls the view model constructor with
 * the arguments in that same order.
 */
package com.jalvera.arch.ui.pro.report.subuser.detail;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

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
public final class UserReportDetailViewModel_Factory implements Factory<UserReportDetailViewModel> {
    public Provider<Application> applicationProvider;

    public Provider<SubUserReportUseCase> subUserReportUseCaseProvider;

    public Provider<ProReportUseCase> proReportUseCaseProvider;

    public Provider<VehicleProReportUseCase> vehicleProReportUseCaseProvider;

    public Provider<MyInfoUseCase> myInfoUseCaseProvider;

    public Provider<SavedStateHandle> savedStateHandleProvider;

    public UserReportDetailViewModel_Factory(Provider<Application> applicationProvider,
                                             Provider<SubUserReportUseCase> subUserReportUseCaseProvider,
                                             Provider<ProReportUseCase> proReportUseCaseProvider,
                                             Provider<VehicleProReportUseCase> vehicleProReportUseCaseProvider,
                                             Provider<MyInfoUseCase> myInfoUseCaseProvider,
                                             Provider<SavedStateHandle> savedStateHandleProvider) {
        this.applicationProvider = applicationProvider;
        this.subUserReportUseCaseProvider = subUserReportUseCaseProvider;
        this.proReportUseCaseProvider = proReportUseCaseProvider;
        this.vehicleProReportUseCaseProvider = vehicleProReportUseCaseProvider;
        this.myInfoUseCaseProvider = myInfoUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public UserReportDetailViewModel get() {
        // Calls each provider's get, in constructor order, every time it is invoked, so every call
        // yields a new view model; whether the dependencies themselves are shared depends on how
        // each provider is bound.
        return newInstance(applicationProvider.get(), subUserReportUseCaseProvider.get(), proReportUseCaseProvider.get(), vehicleProReportUseCaseProvider.get(), myInfoUseCaseProvider.get(), savedStateHandleProvider.get());
    }

    /**
     * Static, so a view model can be built from values already in hand without creating a factory
     * or any providers.
     */
    public static UserReportDetailViewModel newInstance(Application application,
                                                        SubUserReportUseCase subUserReportUseCase, ProReportUseCase proReportUseCase, VehicleProReportUseCase vehicleProReportUseCase, MyInfoUseCase myInfoUseCase, SavedStateHandle savedStateHandle) {
        return new UserReportDetailViewModel(application, subUserReportUseCase, proReportUseCase, vehicleProReportUseCase, myInfoUseCase, savedStateHandle);
    }
}
