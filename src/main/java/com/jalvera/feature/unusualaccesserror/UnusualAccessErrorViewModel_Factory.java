/*
 * Builds an UnusualAccessErrorViewModel for Dagger. get() constructs it from the SavedStateHandle
 * alone, then injects the inherited CheckFeatureFlagUseCase and RenewSlsUseCase through
 * SahiViewModel_MembersInjector. All three provider fields are public and not set by any
 * constructor, so they must be assigned before get() runs.
 */
package com.jalvera.feature.unusualaccesserror;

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
public final class UnusualAccessErrorViewModel_Factory implements Factory<UnusualAccessErrorViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public UnusualAccessErrorViewModel get() {
    // Construction comes first because the two base members can only be set on an existing
    // instance. newInstance alone returns a view model without them.
    UnusualAccessErrorViewModel instance = newInstance(savedStateHandleProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  public static UnusualAccessErrorViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new UnusualAccessErrorViewModel(savedStateHandle);
  }
}
