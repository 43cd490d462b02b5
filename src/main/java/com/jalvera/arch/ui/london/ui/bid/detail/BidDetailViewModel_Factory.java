/*
 * Builds a BidDetailViewModel in two stages. First, get() takes one value from each of thirteen
 * providers and passes them to newInstance, which calls the constructor. Then it sets two more
 * dependencies, the feature-flag check and RenewSlsUseCase, through SahiViewModel_MembersInjector,
 * and returns the instance. Constructor arguments and member injections come from separate
 * provider fields. Adding a dependency therefore means choosing which stage it belongs to, and
 * updating both get() and, for constructor arguments, newInstance.
 */
package com.jalvera.arch.ui.london.ui.bid.detail;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.arch.domain.london.common.finalizationmessage.FinalizationMessageUseCase;
import com.jalvera.arch.domain.london.detail.GetBidDetailUseCase;
import com.jalvera.arch.domain.london.detail.image.GetImageUseCase;
import com.jalvera.arch.domain.london.detail.note.BidNotesUseCase;
import com.jalvera.arch.domain.london.edr.LondonEdrUseCase;
import com.jalvera.arch.domain.london.favourite.add.AddFavouriteUseCase;
import com.jalvera.arch.domain.london.favourite.check.IsFavouriteUseCase;
import com.jalvera.arch.domain.london.favourite.remove.RemoveFavouriteUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;
import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.london.helper.LondonAnalyticsHelper;
import com.jalvera.london.manager.BiddingEngineSocketUtil;
import com.jalvera.london.ui.seller.detail.edr.SellerDetailEdrHelper;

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
public final class BidDetailViewModel_Factory implements Factory<BidDetailViewModel> {
  // Feeds the first constructor argument. The other constructor providers follow in declaration
  // order.
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<GetBidDetailUseCase> getBidDetailUseCaseProvider;

  public Provider<IsFavouriteUseCase> isFavouriteUseCaseProvider;

  public Provider<AddFavouriteUseCase> addFavouriteUseCaseProvider;

  public Provider<RemoveFavouriteUseCase> removeFavouriteUseCaseProvider;

  public Provider<BidNotesUseCase> bidNotesUseCaseProvider;

  public Provider<BiddingEngineSocketUtil> biddingEngineSocketUtilProvider;

  public Provider<LondonEdrUseCase> londonEdrUseCaseProvider;

  public Provider<FinalizationMessageUseCase> finalizationMessageUseCaseProvider;

  public Provider<GetImageUseCase> getImageUseCaseProvider;

  public Provider<MyInfoUseCase> myInfoUseCaseProvider;

  public Provider<SellerDetailEdrHelper> sellerDetailEdrHelperProvider;

  public Provider<LondonAnalyticsHelper> londonAnalyticsHelperProvider;

  // These last two providers are not constructor arguments. get() uses them only for member
  // injection after the object exists.
  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public BidDetailViewModel get() {
    // Argument order must match newInstance's parameters. For example, londonEdrUseCaseProvider,
    // the eighth value, lands in the parameter named edrUseCase.
    BidDetailViewModel instance = newInstance(savedStateHandleProvider.get(), getBidDetailUseCaseProvider.get(), isFavouriteUseCaseProvider.get(), addFavouriteUseCaseProvider.get(), removeFavouriteUseCaseProvider.get(), bidNotesUseCaseProvider.get(), biddingEngineSocketUtilProvider.get(), londonEdrUseCaseProvider.get(), finalizationMessageUseCaseProvider.get(), getImageUseCaseProvider.get(), myInfoUseCaseProvider.get(), sellerDetailEdrHelperProvider.get(), londonAnalyticsHelperProvider.get());
    // Member injection runs after construction, so the constructor and anything it calls cannot
    // rely on these two fields being set yet.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Keeps the constructor's thirteen-argument order. A view model built through this method alone
  // lacks the two members that get() injects afterwards.
  public static BidDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetBidDetailUseCase getBidDetailUseCase, IsFavouriteUseCase isFavouriteUseCase,
      AddFavouriteUseCase addFavouriteUseCase, RemoveFavouriteUseCase removeFavouriteUseCase,
      BidNotesUseCase bidNotesUseCase, BiddingEngineSocketUtil biddingEngineSocketUtil,
      LondonEdrUseCase edrUseCase, FinalizationMessageUseCase finalizationMessageUseCase,
      GetImageUseCase getImageUseCase, MyInfoUseCase myInfoUseCase,
      SellerDetailEdrHelper sellerDetailEdrHelper, LondonAnalyticsHelper londonAnalyticsHelper) {
    return new BidDetailViewModel(savedStateHandle, getBidDetailUseCase, isFavouriteUseCase, addFavouriteUseCase, removeFavouriteUseCase, bidNotesUseCase, biddingEngineSocketUtil, edrUseCase, finalizationMessageUseCase, getImageUseCase, myInfoUseCase, sellerDetailEdrHelper, londonAnalyticsHelper);
  }
}
