/*
 * Builds DemandListViewModel instances for Dagger. get() pulls a DemandsUseCase and an Application
 * from the two raw providers, casts them, and passes them to newInstance, which calls the
 * constructor.
 */
package com.jalvera.arch.ui.pro.demand.list;

import android.app.Application;

import com.jalvera.arch.domain.pro.impl.DemandsUseCase;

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
public final class DemandListViewModel_Factory implements Factory<DemandListViewModel> {
  // Both provider fields must be set before get() runs, since get() dereferences them directly.
  public Provider demandsUseCaseProvider;

  public Provider applicationProvider;

  @Override
  public DemandListViewModel get() {
    return newInstance((DemandsUseCase) demandsUseCaseProvider.get(), (Application) applicationProvider.get());
  }

  public static DemandListViewModel newInstance(DemandsUseCase demandsUseCase,
      Application application) {
    return new DemandListViewModel(demandsUseCase, application);
  }
}
