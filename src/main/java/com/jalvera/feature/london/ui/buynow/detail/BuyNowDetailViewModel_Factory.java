/*
 * Builds BuyNowDetailViewModel objects for Dagger. get() takes one value from each of fifteen
 * Provider fields, passes thirteen of them to the constructor through newInstance, then sets
 * CheckFeatureFlagUseCase and RenewSlsUseCase on the constructed object through
 * SahiViewModel_MembersInjector. The provider fields are the only state this factory holds, and
 * all fifteen must be assigned before get() runs, because any null field throws
 * NullPointerException when its get() is reached.
 */
package com.jalvera.feature.london.ui.buynow.detail;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.london.usecase.detail.AuctionDetailBuyUseCase;
import com.jalvera.domain.london.usecase.detail.GetAuctionDetailUseCase;
import com.jalvera.domain.london.usecase.detail.GetImageDataUseCase;
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase;
import com.jalvera.domain.london.usecase.favorite.AddFavoriteUseCase;
import com.jalvera.domain.london.usecase.favorite.RemoveFavoriteUseCase;
import com.jalvera.domain.london.usecase.note.DeleteNoteUseCase;
import com.jalvera.domain.london.usecase.note.SetNoteUseCase;
import com.jalvera.domain.london.usecase.note.UpdateNoteUseCase;
import com.jalvera.domain.london.usecase.requirement.GetRequirementsUseCase;
import com.jalvera.domain.london.usecase.socket.biddingengine.AddSocketListenerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyNowDetailViewModel_Factory implements Factory<BuyNowDetailViewModel> {
  /**
   * Supplies the first constructor argument. The next twelve fields feed the remaining arguments
   * in the order they are declared.
   */
  public Provider<SavedStateHandle> handleProvider;

  /**
   * Feeds the AddSocketListenerUseCase, the second constructor argument.
   */
  public Provider<AddSocketListenerUseCase> addSocketListenerUseCaseProvider;

  public Provider<GetAuctionDetailUseCase> getAuctionDetailUseCaseProvider;

  public Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider;

  public Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider;

  /**
   * SetNoteUseCase, UpdateNoteUseCase and DeleteNoteUseCase are three separate constructor
   * parameters, taken from three separate providers.
   */
  public Provider<SetNoteUseCase> setNoteUseCaseProvider;

  public Provider<UpdateNoteUseCase> updateNoteUseCaseProvider;

  public Provider<DeleteNoteUseCase> deleteNoteUseCaseProvider;

  public Provider<AuctionDetailBuyUseCase> auctionDetailBuyUseCaseProvider;

  public Provider<GetImageDataUseCase> getImageDataUseCaseProvider;

  public Provider<GetRequirementsUseCase> getRequirementsUseCaseProvider;

  /**
   * Calling get() on this field yields the LegacyAppBridgeProvider object itself, passed to the
   * constructor as the twelfth argument.
   */
  public Provider<LegacyAppBridgeProvider> legacyAppBridgeProvider;

  /**
   * Supplies the last constructor argument. The two fields after it are used only for member
   * injection.
   */
  public Provider<SendLondonSearchEdrLogUseCase> sendLondonSearchEdrLogUseCaseProvider;

  /**
   * Not passed to the constructor; its value is set after construction by
   * injectCheckFeatureFlagUseCase.
   */
  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public BuyNowDetailViewModel get() {
    // The thirteen arguments are evaluated left to right in the constructor's parameter order, so
    // each provider is asked once, in declaration order, and every call builds a new instance.
    // Every parameter has a distinct type, so swapping two arguments fails to compile.
    BuyNowDetailViewModel instance = newInstance(handleProvider.get(), addSocketListenerUseCaseProvider.get(), getAuctionDetailUseCaseProvider.get(), addFavoriteUseCaseProvider.get(), removeFavoriteUseCaseProvider.get(), setNoteUseCaseProvider.get(), updateNoteUseCaseProvider.get(), deleteNoteUseCaseProvider.get(), auctionDetailBuyUseCaseProvider.get(), getImageDataUseCaseProvider.get(), getRequirementsUseCaseProvider.get(), legacyAppBridgeProvider.get(), sendLondonSearchEdrLogUseCaseProvider.get());
    // Member injection follows construction because it writes onto the built instance.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that builds the view model straight from the thirteen dependencies. Unlike
   * get(), it leaves CheckFeatureFlagUseCase and RenewSlsUseCase unset by this path.
   */
  public static BuyNowDetailViewModel newInstance(SavedStateHandle handle,
      AddSocketListenerUseCase addSocketListenerUseCase,
      GetAuctionDetailUseCase getAuctionDetailUseCase, AddFavoriteUseCase addFavoriteUseCase,
      RemoveFavoriteUseCase removeFavoriteUseCase, SetNoteUseCase setNoteUseCase,
      UpdateNoteUseCase updateNoteUseCase, DeleteNoteUseCase deleteNoteUseCase,
      AuctionDetailBuyUseCase auctionDetailBuyUseCase, GetImageDataUseCase getImageDataUseCase,
      GetRequirementsUseCase getRequirementsUseCase, LegacyAppBridgeProvider legacyAppBridgeProvider,
      SendLondonSearchEdrLogUseCase sendLondonSearchEdrLogUseCase) {
    return new BuyNowDetailViewModel(handle, addSocketListenerUseCase, getAuctionDetailUseCase, addFavoriteUseCase, removeFavoriteUseCase, setNoteUseCase, updateNoteUseCase, deleteNoteUseCase, auctionDetailBuyUseCase, getImageDataUseCase, getRequirementsUseCase, legacyAppBridgeProvider, sendLondonSearchEdrLogUseCase);
  }
}
