/*
 * Builds MultipleDopingViewModel objects for the dependency graph. get takes one use case from
 * each of the three providers, in constructor order, and passes them to newInstance. newInstance
 * then calls the constructor directly. The providers are set from outside before get is called.
 */
package com.jalvera.arch.ui.corporate.multipledoping;

import com.jalvera.arch.domain.doping.ApplyMultipleDopingUseCase;
import com.jalvera.arch.domain.doping.ClassifiedDopingsUseCase;
import com.jalvera.arch.domain.doping.DopingsAgreementUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MultipleDopingViewModel_Factory implements Factory<MultipleDopingViewModel> {
  /**
   * Each provider decides whether get returns a shared or a fresh use case; this factory only
   * calls get.
   */
  public Provider<ClassifiedDopingsUseCase> classifiedDopingsUseCaseProvider;

  public Provider<ApplyMultipleDopingUseCase> applyMultipleDopingUseCaseProvider;

  public Provider<DopingsAgreementUseCase> dopingsAgreementUseCaseProvider;

  @Override
  public MultipleDopingViewModel get() {
    // The three providers are queried on every call, so each view model built here gets whatever
    // its providers hand out at that moment.
    return newInstance(classifiedDopingsUseCaseProvider.get(), applyMultipleDopingUseCaseProvider.get(), dopingsAgreementUseCaseProvider.get());
  }

  /**
   * Static, so code that already holds the three use cases can build the view model without a
   * factory instance.
   */
  public static MultipleDopingViewModel newInstance(
      ClassifiedDopingsUseCase classifiedDopingsUseCase,
      ApplyMultipleDopingUseCase applyMultipleDopingUseCase,
      DopingsAgreementUseCase dopingsAgreementUseCase) {
    return new MultipleDopingViewModel(classifiedDopingsUseCase, applyMultipleDopingUseCase, dopingsAgreementUseCase);
  }
}
