/*
 * Builds TourViewModel instances. get() resolves an Application, a TourEdrUseCase and a
 * FeatureFlagUseCase from its three providers, in that order, and passes them to the static
 * newInstance, which calls the constructor with the same order.
 */
package com.jalvera.arch.ui.pro.revt.tour;

import android.app.Application;

import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.domain.pro.tour.edr.TourEdrUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TourViewModel_Factory implements Factory<TourViewModel> {
  /**
   * Each provider is read once per get() call. Whether each view model receives a shared or a
   * fresh dependency depends only on what the provider returns.
   */
  public Provider<Application> applicationProvider;

  public Provider<TourEdrUseCase> tourEdrUseCaseProvider;

  public Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  @Override
  public TourViewModel get() {
    return newInstance(applicationProvider.get(), tourEdrUseCaseProvider.get(), featureFlagUseCaseProvider.get());
  }

  /**
   * Static, so callers holding all three values can build the view model without going through the
   * providers.
   */
  public static TourViewModel newInstance(Application application, TourEdrUseCase tourEdrUseCase,
      FeatureFlagUseCase featureFlagUseCase) {
    return new TourViewModel(application, tourEdrUseCase, featureFlagUseCase);
  }
}
