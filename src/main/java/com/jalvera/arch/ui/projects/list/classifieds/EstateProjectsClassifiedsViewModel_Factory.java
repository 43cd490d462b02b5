/*
 * Builds EstateProjectsClassifiedsViewModel from an Application and a classified-count use case.
 * get() pulls both values from the two providers and hands them to newInstance. newInstance takes
 * values that are already built and calls the view model's constructor directly.
 */
package com.jalvera.arch.ui.projects.list.classifieds;

import android.app.Application;

import com.jalvera.arch.domain.estateproject.EstateProjectClassifiedCountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EstateProjectsClassifiedsViewModel_Factory implements Factory<EstateProjectsClassifiedsViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<EstateProjectClassifiedCountUseCase> countUseCaseProvider;

  @Override
  public EstateProjectsClassifiedsViewModel get() {
    // Both providers are queried on every call and newInstance always calls new, so each get()
    // returns a separate view model.
    return newInstance(applicationProvider.get(), countUseCaseProvider.get());
  }

  public static EstateProjectsClassifiedsViewModel newInstance(Application application,
      EstateProjectClassifiedCountUseCase countUseCase) {
    return new EstateProjectsClassifiedsViewModel(application, countUseCase);
  }
}
