/*
 * Creates ShoppingVerificationViewModel from a SavedStateHandle, then sets two inherited members
 * through SahiViewModel_MembersInjector using the feature-flag and renew use cases.
 */
package com.jalvera.arch.ui.shopping.shoppingverification;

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
public final class ShoppingVerificationViewModel_Factory implements Factory<ShoppingVerificationViewModel> {
  public Provider<SavedStateHandle> handleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public ShoppingVerificationViewModel get() {
    ShoppingVerificationViewModel instance = newInstance(handleProvider.get());
    // These members are assigned after construction, so the constructor cannot use them yet. Each
    // get call takes fresh values from both providers.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  public static ShoppingVerificationViewModel newInstance(SavedStateHandle handle) {
    return new ShoppingVerificationViewModel(handle);
  }
}
