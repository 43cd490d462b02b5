/*
 * Dagger factory that builds a TourVisualizationViewModel from the Application supplied by its
 * provider.
 */
package com.jalvera.arch.ui.pro.revt.visualization;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TourVisualizationViewModel_Factory implements Factory<TourVisualizationViewModel> {
  /**
   * Must be assigned before get is called; get dereferences it directly.
   */
  public Provider<Application> applicationProvider;

  @Override
  public TourVisualizationViewModel get() {
    // Each call asks the provider again and builds a new view model; no instance is cached here.
    return newInstance(applicationProvider.get());
  }

  /**
   * Lets callers that already hold an Application build the view model without a provider.
   */
  public static TourVisualizationViewModel newInstance(Application application) {
    return new TourVisualizationViewModel(application);
  }
}
