/*
 * Builds the tutorials-and-settings view model: get takes one value from the application provider
 * and one from the feature-flag provider, and newInstance passes them to the constructor in that
 * order.
 */
package com.jalvera.arch.ui.pro.revt.tour.tutorialsandsettings;

import android.app.Application;

import com.jalvera.arch.domain.application.FeatureFlagUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TourTutorialsAndSettingsViewModel_Factory implements Factory<TourTutorialsAndSettingsViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  @Override
  public TourTutorialsAndSettingsViewModel get() {
    // Each call makes a new view model, and both provider fields must be assigned before the first
    // call.
    return newInstance(applicationProvider.get(), featureFlagUseCaseProvider.get());
  }

  /**
   * Static path for building the view model directly from values instead of providers.
   */
  public static TourTutorialsAndSettingsViewModel newInstance(Application application,
      FeatureFlagUseCase featureFlagUseCase) {
    return new TourTutorialsAndSettingsViewModel(application, featureFlagUseCase);
  }
}
