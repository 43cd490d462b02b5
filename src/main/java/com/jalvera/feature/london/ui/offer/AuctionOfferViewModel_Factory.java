/*
 * Creates AuctionOfferViewModel instances. get() fetches one value from each of eighteen
 * providers, in field order, and passes them to newInstance, which calls the eighteen-argument
 * constructor. It then sets the CheckFeatureFlagUseCase and RenewSlsUseCase members through
 * SahiViewModel_MembersInjector. The providers are queried on every get() call, so reuse of
 * dependencies is decided by the providers themselves. The constructor runs before the two member
 * injections.
 */
package com.jalvera.feature.london.ui.offer;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.london.usecase.detail.SaveNearRealTimeStatsUseCase;
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase;
import com.jalvera.domain.london.usecase.favorite.AddFavoriteUseCase;
import com.jalvera.domain.london.usecase.favorite.IsFavoriteUseCase;
import com.jalvera.domain.london.usecase.favorite.RemoveFavoriteUseCase;
import com.jalvera.domain.london.usecase.finalization.FinalizationMessageUseCase;
import com.jalvera.domain.london.usecase.offer.GetAuctionBidListUseCase;
import com.jalvera.domain.london.usecase.requirement.GetRequirementsUseCase;
import com.jalvera.domain.london.usecase.socket.AutoOfferBidUseCase;
import com.jalvera.domain.london.usecase.socket.CancelAutoOfferBidUseCase;
import com.jalvera.domain.london.usecase.socket.CheckAutoOfferActiveUseCase;
import com.jalvera.domain.london.usecase.socket.OfferBidUseCase;
import com.jalvera.domain.london.usecase.socket.biddingengine.AddSocketListenerUseCase;
import com.jalvera.domain.london.usecase.socket.biddingengine.IsSocketConnectedUseCase;
import com.jalvera.domain.london.usecase.socket.biddingengine.RemoveSocketListenerUseCase;
import com.jalvera.domain.london.usecase.socket.biddingengine.SocketRetryConnectSocketUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuctionOfferViewModel_Factory implements Factory<AuctionOfferViewModel> {
  /**
   * All twenty provider fields are read only in get(). Each must be assigned before the first
   * call, since a null field throws NullPointerException at its own get().
   */
  public Provider<SavedStateHandle> handleProvider;

  public Provider<GetAuctionBidListUseCase> getAuctionBidListUseCaseProvider;

  /**
   * The auto-offer and bid providers fill the third through sixth constructor parameters.
   */
  public Provider<AutoOfferBidUseCase> autoOfferBidUseCaseProvider;

  public Provider<CancelAutoOfferBidUseCase> cancelAutoOfferBidUseCaseProvider;

  public Provider<CheckAutoOfferActiveUseCase> checkAutoOfferActiveUseCaseProvider;

  public Provider<OfferBidUseCase> offerBidUseCaseProvider;

  /**
   * The four socket-related providers fill the seventh through tenth constructor parameters, in
   * the order listed here.
   */
  public Provider<AddSocketListenerUseCase> addSocketListenerUseCaseProvider;

  public Provider<RemoveSocketListenerUseCase> removeSocketListenerUseCaseProvider;

  public Provider<IsSocketConnectedUseCase> isSocketConnectedUseCaseProvider;

  public Provider<SocketRetryConnectSocketUseCase> socketRetryConnectSocketUseCaseProvider;

  /**
   * The three favorite providers come next, followed by the requirements, search-log and
   * finalization-message providers.
   */
  public Provider<IsFavoriteUseCase> isFavoriteUseCaseProvider;

  public Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider;

  public Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider;

  public Provider<GetRequirementsUseCase> getRequirementsUseCaseProvider;

  public Provider<SendLondonSearchEdrLogUseCase> sendLondonSearchEdrLogUseCaseProvider;

  public Provider<FinalizationMessageUseCase> finalizationMessageUseCaseProvider;

  /**
   * Provides the SahiSession that is passed straight into the constructor as its seventeenth
   * argument.
   */
  public Provider<SahiSession> sahiSessionProvider;

  public Provider<SaveNearRealTimeStatsUseCase> saveNearRealTimeStatsUseCaseProvider;

  /**
   * These last two providers are not constructor arguments; get() uses them only for member
   * injection after construction.
   */
  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public AuctionOfferViewModel get() {
    // Arguments are passed by position. Because all eighteen parameter types differ, a misordering
    // fails to compile rather than mixing up dependencies. One get() call performs twenty
    // provider.get() calls and yields one new view model.
    AuctionOfferViewModel instance = newInstance(handleProvider.get(), getAuctionBidListUseCaseProvider.get(), autoOfferBidUseCaseProvider.get(), cancelAutoOfferBidUseCaseProvider.get(), checkAutoOfferActiveUseCaseProvider.get(), offerBidUseCaseProvider.get(), addSocketListenerUseCaseProvider.get(), removeSocketListenerUseCaseProvider.get(), isSocketConnectedUseCaseProvider.get(), socketRetryConnectSocketUseCaseProvider.get(), isFavoriteUseCaseProvider.get(), addFavoriteUseCaseProvider.get(), removeFavoriteUseCaseProvider.get(), getRequirementsUseCaseProvider.get(), sendLondonSearchEdrLogUseCaseProvider.get(), finalizationMessageUseCaseProvider.get(), sahiSessionProvider.get(), saveNearRealTimeStatsUseCaseProvider.get());
    // Runs after the constructor returns, so the constructor cannot see this member or the
    // RenewSlsUseCase member.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Builds the view model from explicit dependencies without providers and without either member
   * injection.
   */
  public static AuctionOfferViewModel newInstance(SavedStateHandle handle,
      GetAuctionBidListUseCase getAuctionBidListUseCase,
      AutoOfferBidUseCase autoOfferBidUseCase, CancelAutoOfferBidUseCase cancelAutoOfferBidUseCase,
      CheckAutoOfferActiveUseCase checkAutoOfferActiveUseCase, OfferBidUseCase offerBidUseCase,
      AddSocketListenerUseCase addSocketListenerUseCase,
      RemoveSocketListenerUseCase removeSocketListenerUseCase,
      IsSocketConnectedUseCase isSocketConnectedUseCase,
      SocketRetryConnectSocketUseCase socketRetryConnectSocketUseCase,
      IsFavoriteUseCase isFavoriteUseCase, AddFavoriteUseCase addFavoriteUseCase,
      RemoveFavoriteUseCase removeFavoriteUseCase, GetRequirementsUseCase getRequirementsUseCase,
      SendLondonSearchEdrLogUseCase sendLondonSearchEdrLogUseCase,
      FinalizationMessageUseCase finalizationMessageUseCase, SahiSession sahiSession,
      SaveNearRealTimeStatsUseCase saveNearRealTimeStatsUseCase) {
    // Passes all eighteen parameters unchanged, in declaration order, to the constructor.
    return new AuctionOfferViewModel(handle, getAuctionBidListUseCase, autoOfferBidUseCase, cancelAutoOfferBidUseCase, checkAutoOfferActiveUseCase, offerBidUseCase, addSocketListenerUseCase, removeSocketListenerUseCase, isSocketConnectedUseCase, socketRetryConnectSocketUseCase, isFavoriteUseCase, addFavoriteUseCase, removeFavoriteUseCase, getRequirementsUseCase, sendLondonSearchEdrLogUseCase, finalizationMessageUseCase, sahiSession, saveNearRealTimeStatsUseCase);
  }
}
