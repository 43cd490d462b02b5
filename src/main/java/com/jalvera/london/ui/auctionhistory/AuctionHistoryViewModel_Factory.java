/*
 * Creates AuctionHistoryViewModel objects in two phases. First newInstance runs the constructor
 * with four dependencies. Then SahiViewModel_MembersInjector sets the feature-flag and SLS renewal
 * use cases on the new instance. All six provider fields are read on each get() call and must be
 * set beforehand.
 */
package com.jalvera.london.ui.auctionhistory;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.london.domain.usecase.GetAuctionHistoryUseCase;
import com.jalvera.london.manager.BiddingEngineSocketUtil;
import com.jalvera.london.ui.sealed.detail.edr.SealedAuctionEdrHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuctionHistoryViewModel_Factory implements Factory<AuctionHistoryViewModel> {
  public Provider<SavedStateHandle> handleProvider;

  public Provider<GetAuctionHistoryUseCase> getAuctionHistoryUseCaseProvider;

  public Provider<BiddingEngineSocketUtil> utilProvider;

  public Provider<SealedAuctionEdrHelper> edrHelperProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public AuctionHistoryViewModel get() {
    AuctionHistoryViewModel instance = newInstance(handleProvider.get(), getAuctionHistoryUseCaseProvider.get(), utilProvider.get(), edrHelperProvider.get());
    // These two use cases are not constructor arguments, so they are set on the built instance
    // before it is returned. The constructor cannot see them yet.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Calls only the constructor, so the two use cases that get() sets afterwards stay unset when
   * this method is used on its own.
   */
  public static AuctionHistoryViewModel newInstance(SavedStateHandle handle,
      GetAuctionHistoryUseCase getAuctionHistoryUseCase, BiddingEngineSocketUtil util,
      SealedAuctionEdrHelper edrHelper) {
    return new AuctionHistoryViewModel(handle, getAuctionHistoryUseCase, util, edrHelper);
  }
}
