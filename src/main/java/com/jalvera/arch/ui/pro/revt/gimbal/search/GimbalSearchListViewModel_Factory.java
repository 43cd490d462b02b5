/*
 * Builds GimbalSearchListViewModel instances from three providers: get takes the application and
 * both use cases from their providers and passes them to newInstance, which calls the constructor
 * in that order.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.search;

import android.app.Application;

import com.jalvera.arch.domain.pro.tour.addgimbals.AddGimbalUseCase;
import com.jalvera.arch.domain.pro.tour.checkgimbalupdate.CheckGimbalUpdateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GimbalSearchListViewModel_Factory implements Factory<GimbalSearchListViewModel> {
    public Provider<Application> applicationProvider;

    public Provider<AddGimbalUseCase> addGimbalUseCaseProvider;

    public Provider<CheckGimbalUpdateUseCase> checkGimbalUpdateUseCaseProvider;

    @Override
    public GimbalSearchListViewModel get() {
        // Every call fetches fresh values from all three providers and builds a new view model;
        // whether those use cases are shared depends only on the providers' own scoping.
        return newInstance(applicationProvider.get(), addGimbalUseCaseProvider.get(), checkGimbalUpdateUseCaseProvider.get());
    }

    public static GimbalSearchListViewModel newInstance(Application application,
            AddGimbalUseCase addGimbalUseCase, CheckGimbalUpdateUseCase checkGimbalUpdateUseCase) {
        return new GimbalSearchListViewModel(application, addGimbalUseCase, checkGimbalUpdateUseCase);
    }
}
