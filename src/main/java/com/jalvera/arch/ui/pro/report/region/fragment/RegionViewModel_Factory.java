/*
 * Builds RegionViewModel for the dependency graph: get() reads the application and the
 * RegionUseCase from their providers and hands both to newInstance, which calls the constructor.
 */
package com.jalvera.arch.ui.pro.report.region.fragment;

import android.app.Application;

import com.jalvera.arch.domain.pro.impl.RegionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegionViewModel_Factory implements Factory<RegionViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<RegionUseCase> regionUseCaseProvider;

  @Override
  public RegionViewModel get() {
    return newInstance(applicationProvider.get(), regionUseCaseProvider.get());
  }

  /**
   * Static, so a caller holding both values can build the view model without providers.
   */
  public static RegionViewModel newInstance(Application application,
      RegionUseCase regionUseCase) {
    return new RegionViewModel(application, regionUseCase);
  }
}
