/*
 * Creates ThreeDSecureViewModel for injection. get builds it from the saved-state handle alone,
 * then sets the CheckFeatureFlagUseCase and RenewSlsUseCase members through
 * SahiViewModel_MembersInjector before returning it.
 */
package com.jalvera.feature.payment.threedsecure;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThreeDSecureViewModel_Factory implements Factory<ThreeDSecureViewModel> {
  /**
   * All three providers are public with no constructor to fill them, so each must be assigned
   * before get runs.
   */
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public ThreeDSecureViewModel get() {
    ThreeDSecureViewModel instance = newInstance(savedStateHandleProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Only constructs the object; the two members that get sets stay unset on this path.
   */
  public static ThreeDSecureViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ThreeDSecureViewModel(savedStateHandle);
  }
}
