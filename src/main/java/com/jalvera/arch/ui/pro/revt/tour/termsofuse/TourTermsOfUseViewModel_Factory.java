/*
 * Builds TourTermsOfUseViewModel instances for Dagger from an Application provider and a
 * SavedStateHandle provider, resolving both on each get() and passing them to newInstance.
 */
package com.jalvera.arch.ui.pro.revt.tour.termsofuse;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TourTermsOfUseViewModel_Factory implements Factory<TourTermsOfUseViewModel> {
  /**
   * Providers are kept rather than values, so every get() asks them again.
   */
  public Provider<Application> applicationProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public TourTermsOfUseViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TourTermsOfUseViewModel get() {
    // Both providers are read once per call, in constructor order; each call yields a new
    // ViewModel.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static so a caller holding both values can build the ViewModel without providers.
   */
  public static TourTermsOfUseViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle) {
    return new TourTermsOfUseViewModel(application, savedStateHandle);
  }
}
