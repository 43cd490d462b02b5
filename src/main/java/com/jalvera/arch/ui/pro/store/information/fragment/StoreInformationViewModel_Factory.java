/*
 * Makes StoreInformationViewModel instances. Each get call pulls a fresh value from the
 * application provider and the EDR use case provider, then passes both to newInstance, which calls
 * the constructor directly.
 */
package com.jalvera.arch.ui.pro.store.information.fragment;

import android.app.Application;

import com.jalvera.arch.domain.pro.store.information.StoreInformationEdrUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class StoreInformationViewModel_Factory implements Factory<StoreInformationViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<StoreInformationEdrUseCase> edrUseCaseProvider;

  @Override
  public StoreInformationViewModel get() {
    return newInstance(applicationProvider.get(), edrUseCaseProvider.get());
  }

  /**
   * Static, so code that already holds the two arguments can build the view model without going
   * through any provider.
   */
  public static StoreInformationViewModel newInstance(Application application,
      StoreInformationEdrUseCase edrUseCase) {
    return new StoreInformationViewModel(application, edrUseCase);
  }
}
