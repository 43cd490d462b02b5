/*
 * Builds a SellerListViewModel from five providers. get() passes three values to the constructor
 * through newInstance, then injects the feature-flag and renew use cases through
 * SahiViewModel_MembersInjector. newInstance alone builds the ViewModel without those two
 * injections.
 */
package com.jalvera.london.ui.seller.list;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.london.domain.usecase.seller.GetSellerListUseCase;
import com.jalvera.london.helper.LondonAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerListViewModel_Factory implements Factory<SellerListViewModel> {
  /**
   * Public provider fields read without null checks in get(). All five must be assigned first.
   */
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<GetSellerListUseCase> listUseCaseProvider;

  public Provider<LondonAnalyticsHelper> analyticsHelperProvider;

  public Provider<CheckFeatureFlagUseCase> featureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public SellerListViewModel get() {
    // Each provider's get() is called once per ViewModel, left to right in argument order.
    SellerListViewModel instance = newInstance(savedStateHandleProvider.get(), listUseCaseProvider.get(), analyticsHelperProvider.get());
    // Happens after construction, so the constructor cannot rely on these two use cases being
    // present.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, featureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Passes the saved state, list use case and analytics helper to the constructor in that order.
   */
  public static SellerListViewModel newInstance(SavedStateHandle savedStateHandle,
      GetSellerListUseCase listUseCase, LondonAnalyticsHelper analyticsHelper) {
    return new SellerListViewModel(savedStateHandle, listUseCase, analyticsHelper);
  }
}
