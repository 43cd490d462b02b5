/*
 * Supplies BlackListMessageViewModel instances to Dagger. get constructs the model through
 * newInstance with the saved state handle and the search EDR log use case. It then injects the
 * feature flag check and RenewSlsUseCase through SahiViewModel_MembersInjector.
 */
package com.jalvera.feature.london.ui.blacklist;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BlackListMessageViewModel_Factory implements Factory<BlackListMessageViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SendLondonSearchEdrLogUseCase> sendLondonSearchEdrLogUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public BlackListMessageViewModel get() {
    // Both constructor providers are read before the two injection providers, so the constructor
    // runs before any member is set.
    BlackListMessageViewModel instance = newInstance(savedStateHandleProvider.get(), sendLondonSearchEdrLogUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Constructs without the injected members; calling it directly leaves the feature flag check and
  // RenewSlsUseCase for the caller to inject.
  public static BlackListMessageViewModel newInstance(SavedStateHandle savedStateHandle,
      SendLondonSearchEdrLogUseCase sendLondonSearchEdrLogUseCase) {
    return new BlackListMessageViewModel(savedStateHandle, sendLondonSearchEdrLogUseCase);
  }
}
