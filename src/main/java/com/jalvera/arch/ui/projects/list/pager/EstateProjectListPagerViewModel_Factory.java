/*
 * Builds EstateProjectListPagerViewModel from an Application and an EstateProjectListUseCase. get
 * reads both values from their providers and passes them to newInstance, which calls the
 * constructor directly.
 */
package com.jalvera.arch.ui.projects.list.pager;

import android.app.Application;

import com.jalvera.arch.domain.estateproject.EstateProjectListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EstateProjectListPagerViewModel_Factory implements Factory<EstateProjectListPagerViewModel> {
  /**
   * Read on every get call, so both provider fields must be assigned before the first call.
   */
  public Provider<Application> applicationProvider;

  public Provider<EstateProjectListUseCase> useCaseProvider;

  @Override
  public EstateProjectListPagerViewModel get() {
    // Each call asks both providers again and constructs a new view model; nothing is cached here.
    return newInstance(applicationProvider.get(), useCaseProvider.get());
  }

  /**
   * Static, so a caller that already holds both values can build the view model without any
   * provider.
   */
  public static EstateProjectListPagerViewModel newInstance(Application application,
      EstateProjectListUseCase useCase) {
    return new EstateProjectListPagerViewModel(application, useCase);
  }
}
