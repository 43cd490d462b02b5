/*
 * Builds GimbalIntroVideoViewModel instances from three providers: get pulls one value from each
 * provider and passes them to newInstance, which calls the view model constructor with the
 * arguments in the same order.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.video;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.arch.domain.pro.tour.gimbaltraining.GetGimbalTrainingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GimbalIntroVideoViewModel_Factory implements Factory<GimbalIntroVideoViewModel> {
    public Provider<Application> applicationProvider;

    public Provider<SavedStateHandle> savedStateHandleProvider;

    public Provider<GetGimbalTrainingUseCase> getGimbalTrainingUseCaseProvider;

    @Override
    public GimbalIntroVideoViewModel get() {
        // Each call asks every provider again and returns a new view model, since nothing is
        // cached here; any sharing of arguments depends on how the providers themselves are
        // scoped.
        return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), getGimbalTrainingUseCaseProvider.get());
    }

    public static GimbalIntroVideoViewModel newInstance(Application application,
            SavedStateHandle savedStateHandle, GetGimbalTrainingUseCase getGimbalTrainingUseCase) {
        return new GimbalIntroVideoViewModel(application, savedStateHandle, getGimbalTrainingUseCase);
    }
}
