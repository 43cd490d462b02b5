/*
 * Dagger factory for NavigationDrawerViewModel that combines constructor injection with member
 * injection. get() passes six provider values to newInstance, then sets two more, the feature-flag
 * and SLS-renewal use cases, through SahiViewModel_MembersInjector. Every get() call asks each
 * provider again, so whether dependencies are shared between instances depends on how those
 * providers are scoped.
 */
package com.jalvera.app.main.ui.navigationdrawer;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.domain.usecase.CategoryObjectUseCase;
import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.london.usecase.GetOtobidTouchPointUseCase;
import com.jalvera.domain.london.usecase.edr.SendSellOtoBidEdrLogUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationDrawerViewModel_Factory implements Factory<NavigationDrawerViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<SahiSession> sessionProvider;

  public Provider<GetOtobidTouchPointUseCase> getOtobidTouchPointUseCaseProvider;

  public Provider<CategoryObjectUseCase> categoryObjectUseCaseProvider;

  public Provider<SendSellOtoBidEdrLogUseCase> sendSellOtoBidEdrLogUseCaseProvider;

  public Provider<AppConfigProvider> appConfigProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public NavigationDrawerViewModel get() {
    // Constructor arguments are fetched first, in the declared order, because the member
    // injections below need a built instance.
    NavigationDrawerViewModel instance = newInstance(savedStateHandleProvider.get(), sessionProvider.get(), getOtobidTouchPointUseCaseProvider.get(), categoryObjectUseCaseProvider.get(), sendSellOtoBidEdrLogUseCaseProvider.get(), appConfigProvider.get());
    // Both members are injected before get() returns, so instances from get() have both set.
    // Calling newInstance alone leaves these two injections to the caller.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Builds the view model from values already in hand, with no member injection.
   */
  public static NavigationDrawerViewModel newInstance(SavedStateHandle savedStateHandle,
      SahiSession session, GetOtobidTouchPointUseCase getOtobidTouchPointUseCase,
      CategoryObjectUseCase categoryObjectUseCase,
      SendSellOtoBidEdrLogUseCase sendSellOtoBidEdrLogUseCase, AppConfigProvider appConfig) {
    return new NavigationDrawerViewModel(savedStateHandle, session, getOtobidTouchPointUseCase, categoryObjectUseCase, sendSellOtoBidEdrLogUseCase, appConfig);
  }
}
