/*
 * Builds SellerListViewModel instances for Dagger. get() passes three provider values to the
 * constructor through newInstance. It then injects the feature-flag and renew use cases through
 * SahiViewModel_MembersInjector. All five public provider fields start out null and must be set
 * before get().
 */
package com.jalvera.feature.london.ui.seller.list;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.london.usecase.seller.GetSellerListUseCase;
import com.jalvera.feature.london.util.LondonAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerListViewModel_Factory implements Factory<SellerListViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<GetSellerListUseCase> getSellerListUseCaseProvider;

  public Provider<LondonAnalyticsHelper> londonAnalyticsHelperProvider;

  /**
   * This provider and the next feed member injection, not the constructor.
   */
  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public SellerListViewModel get() {
    // The argument order must match the three constructor parameters in newInstance.
    SellerListViewModel instance = newInstance(savedStateHandleProvider.get(), getSellerListUseCaseProvider.get(), londonAnalyticsHelperProvider.get());
    // Runs after construction, so these values are absent while the constructor runs.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Only constructs the view model; the two base members are not set here.
   */
  public static SellerListViewModel newInstance(SavedStateHandle savedStateHandle,
      GetSellerListUseCase getSellerListUseCase, LondonAnalyticsHelper londonAnalyticsHelper) {
    return new SellerListViewModel(savedStateHandle, getSellerListUseCase, londonAnalyticsHelper);
  }
}
