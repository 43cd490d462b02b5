/*
 * Dagger factory for DemandFilterViewModel, built around a provider of the Application.
 */
package com.jalvera.arch.ui.pro.demand.filter;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DemandFilterViewModel_Factory implements Factory<DemandFilterViewModel> {
  public Provider<Application> applicationProvider;

  public DemandFilterViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DemandFilterViewModel get() {
    // Asks the provider for an Application on every call, so each get builds a new view model.
    return newInstance(applicationProvider.get());
  }

  // Builds the view model directly from an Application that is already at hand, without going
  // through a provider.
  public static DemandFilterViewModel newInstance(Application application) {
    return new DemandFilterViewModel(application);
  }
}
