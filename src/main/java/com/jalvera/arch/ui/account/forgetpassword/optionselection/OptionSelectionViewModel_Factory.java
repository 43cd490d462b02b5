/*
 * Creates OptionSelectionViewModel for Dagger: get() takes a HandleVerificationOptionsUseCase from
 * its provider and hands it to newInstance, which calls the constructor.
 */
package com.jalvera.arch.ui.account.forgetpassword.optionselection;

import com.jalvera.arch.domain.forgetpassword.HandleVerificationOptionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OptionSelectionViewModel_Factory implements Factory<OptionSelectionViewModel> {
  public Provider<HandleVerificationOptionsUseCase> handleVerificationOptionsUseCaseProvider;

  @Override
  public OptionSelectionViewModel get() {
    // The provider is asked again on each get(), so every call builds a new view model.
    return newInstance(handleVerificationOptionsUseCaseProvider.get());
  }

  // Static path for callers that already hold the use case; no provider is involved.
  public static OptionSelectionViewModel newInstance(
      HandleVerificationOptionsUseCase handleVerificationOptionsUseCase) {
    return new OptionSelectionViewModel(handleVerificationOptionsUseCase);
  }
}
