/*
 * Builds EstateProjectsListViewModel by taking one value from each of its two providers in get()
 * and passing them to the static newInstance, which calls the constructor directly.
 */
package com.jalvera.arch.ui.projects.list;

import android.app.Application;

import com.jalvera.arch.domain.estateproject.EstateProjectCountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EstateProjectsListViewModel_Factory implements Factory<EstateProjectsListViewModel> {
  /**
   * Both provider fields are read only in get(), so they must be assigned before the first call.
   */
  public Provider<Application> applicationProvider;

  public Provider<EstateProjectCountUseCase> countUseCaseProvider;

  @Override
  public EstateProjectsListViewModel get() {
    // Arguments are positional: the application comes first, then the count use case, matching the
    // constructor.
    return newInstance(applicationProvider.get(), countUseCaseProvider.get());
  }

  public static EstateProjectsListViewModel newInstance(Application application,
      EstateProjectCountUseCase countUseCase) {
    return new EstateProjectsListViewModel(application, countUseCase);
  }
}
