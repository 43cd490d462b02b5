/*
 * Builds EstateProjectsClassifiedsPagerViewModel from an Application, a dopings use case and a
 * classified-list use case. get() resolves all three providers and passes the values to
 * newInstance. newInstance takes values that are already built and calls the constructor in that
 * same order.
 */
package com.jalvera.arch.ui.projects.list.classifieds.pager;

import android.app.Application;

import com.jalvera.arch.domain.doping.DopingsUseCase;
import com.jalvera.arch.domain.estateproject.EstateProjectClassifiedListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EstateProjectsClassifiedsPagerViewModel_Factory implements Factory<EstateProjectsClassifiedsPagerViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<DopingsUseCase> dopingsUseCaseProvider;

  public Provider<EstateProjectClassifiedListUseCase> listUseCaseProvider;

  @Override
  public EstateProjectsClassifiedsPagerViewModel get() {
    // All three providers are queried on each call, and newInstance always calls new, so every
    // get() returns a separate view model.
    return newInstance(applicationProvider.get(), dopingsUseCaseProvider.get(), listUseCaseProvider.get());
  }

  public static EstateProjectsClassifiedsPagerViewModel newInstance(Application application,
      DopingsUseCase dopingsUseCase, EstateProjectClassifiedListUseCase listUseCase) {
    return new EstateProjectsClassifiedsPagerViewModel(application, dopingsUseCase, listUseCase);
  }
}
