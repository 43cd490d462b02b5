/*
 * Creates a ProNavigationDrawerViewModel from a SavedStateHandle alone. It then sets the
 * feature-flag and SLS-renewal use cases through SahiViewModel_MembersInjector once the instance
 * exists. Each get() asks all three providers anew.
 */
package com.jalvera.common.feature.navigation.prodrawer;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProNavigationDrawerViewModel_Factory implements Factory<ProNavigationDrawerViewModel> {
  // All three provider fields must be assigned before get(); a null field throws
  // NullPointerException.
  public Provider<SavedStateHandle> handleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public ProNavigationDrawerViewModel get() {
    // Construction comes first because the two member injections below need the created instance.
    ProNavigationDrawerViewModel instance = newInstance(handleProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // The view model returned here has neither of the member-injected use cases set.
  public static ProNavigationDrawerViewModel newInstance(SavedStateHandle handle) {
    return new ProNavigationDrawerViewModel(handle);
  }
}
