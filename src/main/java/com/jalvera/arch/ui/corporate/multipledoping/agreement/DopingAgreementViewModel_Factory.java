/*
 * Builds DopingAgreementViewModel for the dependency graph: get takes the use case from its
 * provider and passes it to the static newInstance, which calls the constructor directly.
 */
package com.jalvera.arch.ui.corporate.multipledoping.agreement;

import com.jalvera.arch.domain.doping.DopingsAgreementUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DopingAgreementViewModel_Factory implements Factory<DopingAgreementViewModel> {
  public Provider<DopingsAgreementUseCase> useCaseProvider;

  @Override
  public DopingAgreementViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static DopingAgreementViewModel newInstance(DopingsAgreementUseCase useCase) {
    return new DopingAgreementViewModel(useCase);
  }
}
