/*
 * Builds AuctionDetailViewModel for Dagger. get reads twenty providers and passes their values, in
 * constructor order, to newInstance. These cover the saved-state handle, auction detail,
 * favorites, notes, logging, images, session, socket listeners, helpers, the legacy bridge, stats
 * and requirements. It then sets the feature-flag and session-renewal use cases through
 * SahiViewModel_MembersInjector. Every provider field is read inside get, so all twenty-two must
 * be set first, and each call to get builds a new view model.
 */
package com.jalvera.feature.london.ui.regular.detail;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.london.usecase.detail.GetAuctionDetailUseCase;
import com.jalvera.domain.london.usecase.detail.GetImageDataUseCase;
import com.jalvera.domain.london.usecase.detail.SaveNearRealTimeStatsUseCase;
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase;
import com.jalvera.domain.london.usecase.favorite.AddFavoriteUseCase;
import com.jalvera.domain.london.usecase.favorite.IsFavoriteUseCase;
import com.jalvera.domain.london.usecase.favorite.RemoveFavoriteUseCase;
import com.jalvera.domain.london.usecase.finalization.FinalizationMessageUseCase;
import com.jalvera.domain.london.usecase.note.DeleteNoteUseCase;
import com.jalvera.domain.london.usecase.note.GetNoteUseCase;
import com.jalvera.domain.london.usecase.note.SetNoteUseCase;
import com.jalvera.domain.london.usecase.note.UpdateNoteUseCase;
import com.jalvera.domain.london.usecase.requirement.GetRequirementsUseCase;
import com.jalvera.domain.london.usecase.socket.biddingengine.AddSocketListenerUseCase;
import com.jalvera.domain.london.usecase.socket.biddingengine.RemoveSocketListenerUseCase;
import com.jalvera.feature.london.ui.seller.detail.edr.SellerDetailEdrHelper;
import com.jalvera.feature.london.util.LondonAnalyticsHelper;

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
public final class AuctionDetailViewModel_Factory implements Factory<AuctionDetailViewModel> {
  // The following twenty fields map one-to-one onto the constructor parameters, in the same order.
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<GetAuctionDetailUseCase> getAuctionDetailUseCaseProvider;

  // Favorite checking, adding and removing come from three separate providers, so each can be
  // bound on its own.
  public Provider<IsFavoriteUseCase> isFavoriteUseCaseProvider;

  public Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider;

  public Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider;

  // The four note operations of get, set, update and delete likewise come from separate providers.
  public Provider<GetNoteUseCase> getNoteUseCaseProvider;

  public Provider<SetNoteUseCase> setNoteUseCaseProvider;

  public Provider<UpdateNoteUseCase> updateNoteUseCaseProvider;

  public Provider<DeleteNoteUseCase> deleteNoteUseCaseProvider;

  public Provider<SendLondonSearchEdrLogUseCase> sendLondonSearchEdrLogUseCaseProvider;

  public Provider<FinalizationMessageUseCase> finalizationMessageUseCaseProvider;

  public Provider<GetImageDataUseCase> getImageDataUseCaseProvider;

  public Provider<SahiSession> sahiSessionProvider;

  // The add and remove socket-listener use cases are passed together; both reach the same view
  // model instance.
  public Provider<AddSocketListenerUseCase> addSocketListenerUseCaseProvider;

  public Provider<RemoveSocketListenerUseCase> removeSocketListenerUseCaseProvider;

  public Provider<SellerDetailEdrHelper> sellerDetailEdrHelperProvider;

  public Provider<LondonAnalyticsHelper> londonAnalyticsHelperProvider;

  // This field is itself a Provider of LegacyAppBridgeProvider, so calling get on it yields the
  // bridge provider object that the constructor receives.
  public Provider<LegacyAppBridgeProvider> legacyAppBridgeProvider;

  public Provider<SaveNearRealTimeStatsUseCase> saveNearRealTimeStatsUseCaseProvider;

  public Provider<GetRequirementsUseCase> getRequirementsUseCaseProvider;

  // This provider and the renewal provider below are not constructor arguments. They are used only
  // after construction.
  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public AuctionDetailViewModel get() {
    // Twenty providers are read here, each exactly once, in the constructor's parameter order. All
    // twenty parameter types differ, so a misordered argument would fail to compile.
    AuctionDetailViewModel instance = newInstance(savedStateHandleProvider.get(), getAuctionDetailUseCaseProvider.get(), isFavoriteUseCaseProvider.get(), addFavoriteUseCaseProvider.get(), removeFavoriteUseCaseProvider.get(), getNoteUseCaseProvider.get(), setNoteUseCaseProvider.get(), updateNoteUseCaseProvider.get(), deleteNoteUseCaseProvider.get(), sendLondonSearchEdrLogUseCaseProvider.get(), finalizationMessageUseCaseProvider.get(), getImageDataUseCaseProvider.get(), sahiSessionProvider.get(), addSocketListenerUseCaseProvider.get(), removeSocketListenerUseCaseProvider.get(), sellerDetailEdrHelperProvider.get(), londonAnalyticsHelperProvider.get(), legacyAppBridgeProvider.get(), saveNearRealTimeStatsUseCaseProvider.get(), getRequirementsUseCaseProvider.get());
    // These two setters run after construction, so the constructor runs before either use case is
    // set by this factory.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // A caller building the view model directly must pass all twenty values. The feature-flag and
  // renewal use cases are then left unset by this class.
  public static AuctionDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetAuctionDetailUseCase getAuctionDetailUseCase, IsFavoriteUseCase isFavoriteUseCase,
      AddFavoriteUseCase addFavoriteUseCase, RemoveFavoriteUseCase removeFavoriteUseCase,
      GetNoteUseCase getNoteUseCase, SetNoteUseCase setNoteUseCase,
      UpdateNoteUseCase updateNoteUseCase, DeleteNoteUseCase deleteNoteUseCase,
      SendLondonSearchEdrLogUseCase sendLondonSearchEdrLogUseCase,
      FinalizationMessageUseCase finalizationMessageUseCase, GetImageDataUseCase getImageDataUseCase,
      SahiSession sahiSession, AddSocketListenerUseCase addSocketListenerUseCase,
      RemoveSocketListenerUseCase removeSocketListenerUseCase,
      SellerDetailEdrHelper sellerDetailEdrHelper, LondonAnalyticsHelper londonAnalyticsHelper,
      LegacyAppBridgeProvider legacyAppBridgeProvider,
      SaveNearRealTimeStatsUseCase saveNearRealTimeStatsUseCase,
      GetRequirementsUseCase getRequirementsUseCase) {
    return new AuctionDetailViewModel(savedStateHandle, getAuctionDetailUseCase, isFavoriteUseCase, addFavoriteUseCase, removeFavoriteUseCase, getNoteUseCase, setNoteUseCase, updateNoteUseCase, deleteNoteUseCase, sendLondonSearchEdrLogUseCase, finalizationMessageUseCase, getImageDataUseCase, sahiSession, addSocketListenerUseCase, removeSocketListenerUseCase, sellerDetailEdrHelper, londonAnalyticsHelper, legacyAppBridgeProvider, saveNearRealTimeStatsUseCase, getRequirementsUseCase);
  }
}
