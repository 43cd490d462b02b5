/*
 * Dagger factory for DemandDetailViewModel. get() takes one value each from the DemandsUseCase and
 * Application providers and passes them, in that order, to newInstance. newInstance calls the
 * constructor directly and can also be used with values the caller already has.
 */
package com.jalvera.arch.ui.pro.demand.detail;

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
public final class DemandDetailViewModel_Factory implements Factory<DemandDetailViewModel> {
  public Provider<DemandsUseCase> demandsUseCaseProvider;

  public Provider<Application> applicationProvider;

  @Override
  public DemandDetailViewModel get() {
    // Each get() reads both providers again and returns a new view model; nothing is cached here.
    return newInstance(demandsUseCaseProvider.get(), applicationProvider.get());
  }

  public static DemandDetailViewModel newInstance(DemandsUseCase demandsUseCase,
      Application application) {
    return new DemandDetailViewModel(demandsUseCase, application);
  }
}
