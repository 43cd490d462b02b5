/*
 * Supplies AuctionHistoryViewModel instances to Dagger. get pulls one value from each of seven
 * providers and passes them to the constructor through newInstance. It then sets the feature flag
 * check and RenewSlsUseCase on the new model via SahiViewModel_MembersInjector. The history use
 * case, the socket listener add and remove use cases, the GDPR use case, the legacy bridge and the
 * sealed auction EDR helper all arrive as constructor arguments.
 */
package com.jalvera.feature.london.ui.auctionhistory;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.domain.usecase.GDPRViewedV2UseCase;
import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.london.usecase.auctionhistory.GetAuctionHistoryUseCase;
import com.jalvera.domain.london.usecase.socket.biddingengine.AddSocketListenerUseCase;
import com.jalvera.domain.london.usecase.socket.biddingengine.RemoveSocketListenerUseCase;
import com.jalvera.feature.london.ui.sealed.detail.edr.SealedAuctionEdrHelper;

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
public final class AuctionHistoryViewModel_Factory implements Factory<AuctionHistoryViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<GetAuctionHistoryUseCase> getAuctionHistoryUseCaseProvider;

  // Paired with removeSocketListenerUseCaseProvider; the view model gets both socket listener use
  // cases through its constructor.
  public Provider<AddSocketListenerUseCase> addSocketListenerUseCaseProvider;

  public Provider<RemoveSocketListenerUseCase> removeSocketListenerUseCaseProvider;

  public Provider<GDPRViewedV2UseCase> gdprViewedV2UseCaseProvider;

  public Provider<LegacyAppBridgeProvider> legacyAppBridgeProvider;

  public Provider<SealedAuctionEdrHelper> sealedAuctionEdrHelperProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public AuctionHistoryViewModel get() {
    // The providers' get calls run left to right before the constructor, so if any provider
    // throws, construction stops and no member injection follows.
    AuctionHistoryViewModel instance = newInstance(savedStateHandleProvider.get(), getAuctionHistoryUseCaseProvider.get(), addSocketListenerUseCaseProvider.get(), removeSocketListenerUseCaseProvider.get(), gdprViewedV2UseCaseProvider.get(), legacyAppBridgeProvider.get(), sealedAuctionEdrHelperProvider.get());
    // Injected only after construction, so the view model's constructor cannot use the feature
    // flag check or RenewSlsUseCase.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Builds through the constructor alone, without the two injected members; a direct caller must
  // inject those itself.
  public static AuctionHistoryViewModel newInstance(SavedStateHandle savedStateHandle,
      GetAuctionHistoryUseCase getAuctionHistoryUseCase,
      AddSocketListenerUseCase addSocketListenerUseCase,
      RemoveSocketListenerUseCase removeSocketListenerUseCase,
      GDPRViewedV2UseCase gdprViewedV2UseCase, LegacyAppBridgeProvider legacyAppBridgeProvider,
      SealedAuctionEdrHelper sealedAuctionEdrHelper) {
    return new AuctionHistoryViewModel(savedStateHandle, getAuctionHistoryUseCase, addSocketListenerUseCase, removeSocketListenerUseCase, gdprViewedV2UseCase, legacyAppBridgeProvider, sealedAuctionEdrHelper);
  }
}
