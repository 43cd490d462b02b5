/*
 * Produces AuctionSessionViewModel instances. get() resolves seven constructor dependencies,
 * covering saved state, the session, socket listening, search logging, GDPR viewing, the legacy
 * app bridge and near-real-time stats. It then sets CheckFeatureFlagUseCase and RenewSlsUseCase
 * through SahiViewModel_MembersInjector. All nine providers are public fields that get()
 * dereferences on each call, so every one must be assigned before the first request.
 */
package com.jalvera.feature.london.ui.session;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.domain.usecase.GDPRViewedV2UseCase;
import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.london.usecase.detail.SaveNearRealTimeStatsUseCase;
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase;
import com.jalvera.domain.london.usecase.session.AuctionSessionUseCase;
import com.jalvera.domain.london.usecase.socket.biddingengine.AddSocketListenerUseCase;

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
public final class AuctionSessionViewModel_Factory implements Factory<AuctionSessionViewModel> {
  // The next seven providers map one-to-one, in order, onto the view model constructor's
  // parameters.
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<AuctionSessionUseCase> auctionSessionUseCaseProvider;

  public Provider<AddSocketListenerUseCase> addSocketListenerUseCaseProvider;

  public Provider<SendLondonSearchEdrLogUseCase> sendLondonSearchEdrLogUseCaseProvider;

  public Provider<GDPRViewedV2UseCase> gdprViewedV2UseCaseProvider;

  // Unlike its neighbours this field drops the usual Provider suffix pattern, so its name matches
  // the constructor parameter it feeds, which is a LegacyAppBridgeProvider.
  public Provider<LegacyAppBridgeProvider> legacyAppBridgeProvider;

  public Provider<SaveNearRealTimeStatsUseCase> saveNearRealTimeStatsUseCaseProvider;

  // This provider and the next one supply members set after construction, not constructor
  // arguments.
  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public AuctionSessionViewModel get() {
    // Each call asks all seven providers again, so sharing of these use cases across view models
    // follows their own scoping. If any provider throws, no instance is built and the two member
    // injections below never run.
    AuctionSessionViewModel instance = newInstance(savedStateHandleProvider.get(), auctionSessionUseCaseProvider.get(), addSocketListenerUseCaseProvider.get(), sendLondonSearchEdrLogUseCaseProvider.get(), gdprViewedV2UseCaseProvider.get(), legacyAppBridgeProvider.get(), saveNearRealTimeStatsUseCaseProvider.get());
    // Runs only after construction, so the view model's constructor cannot depend on these
    // members.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Takes resolved values and skips member injection; a direct caller gets an instance without the
  // two SahiViewModel members set.
  public static AuctionSessionViewModel newInstance(SavedStateHandle savedStateHandle,
      AuctionSessionUseCase auctionSessionUseCase, AddSocketListenerUseCase addSocketListenerUseCase,
      SendLondonSearchEdrLogUseCase sendLondonSearchEdrLogUseCase,
      GDPRViewedV2UseCase gdprViewedV2UseCase, LegacyAppBridgeProvider legacyAppBridgeProvider,
      SaveNearRealTimeStatsUseCase saveNearRealTimeStatsUseCase) {
    return new AuctionSessionViewModel(savedStateHandle, auctionSessionUseCase, addSocketListenerUseCase, sendLondonSearchEdrLogUseCase, gdprViewedV2UseCase, legacyAppBridgeProvider, saveNearRealTimeStatsUseCase);
  }
}
