/*
 * Builds GimbalDeviceSelectionViewModel from three providers, one per constructor dependency,
 * creating a new instance on every get call.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.deviceselection;

import android.app.Application;

import com.jalvera.arch.domain.pro.tour.checkgimbalupdate.CheckGimbalUpdateUseCase;
import com.jalvera.arch.domain.pro.tour.getgimbals.GetGimbalsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GimbalDeviceSelectionViewModel_Factory implements Factory<GimbalDeviceSelectionViewModel> {
    /**
     * Each provider supplies one constructor argument, read anew on each get.
     */
    public Provider<Application> applicationProvider;
    public Provider<CheckGimbalUpdateUseCase> checkGimbalUpdateUseCaseProvider;
    public Provider<GetGimbalsUseCase> getGimbalsUseCaseProvider;

    /**
     * Takes the application first, then the gimbal list use case, then the update check use case,
     * matching the constructor.
     */
    public static GimbalDeviceSelectionViewModel newInstance(Application application, GetGimbalsUseCase getGimbalsUseCase, CheckGimbalUpdateUseCase checkGimbalUpdateUseCase) {
        return new GimbalDeviceSelectionViewModel(application, getGimbalsUseCase, checkGimbalUpdateUseCase);
    }

    @Override
    public GimbalDeviceSelectionViewModel get() {
        // Reads the providers in constructor order rather than field order; nothing is cached
        // here.
        return newInstance(this.applicationProvider.get(), this.getGimbalsUseCaseProvider.get(), this.checkGimbalUpdateUseCaseProvider.get());
    }
}
