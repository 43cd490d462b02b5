/*
 * Creates BuyNowDetailViewModel objects. get() resolves twelve constructor dependencies from the
 * provider fields: the socket util, detail loading, favorites, notes, buying, images, EDR helper
 * and requirements. It passes them to newInstance in constructor order. It then sets the
 * feature-flag and SLS renewal use cases on the result through SahiViewModel_MembersInjector.
 * Every provider field must be assigned before get() is called, and each call builds a new view
 * model.
 */
package com.jalvera.london.ui.buynow.detail;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.london.domain.usecase.detail.AuctionDeleteNoteUseCase;
import com.jalvera.london.domain.usecase.detail.AuctionSetNoteUseCase;
import com.jalvera.london.domain.usecase.detail.AuctionUpdateNoteUseCase;
import com.jalvera.london.domain.usecase.detail.BuyNowDetailBuyUseCase;
import com.jalvera.london.domain.usecase.detail.GetBuyNowDetailUseCase;
import com.jalvera.london.domain.usecase.detail.GetImageUseCase;
import com.jalvera.london.domain.usecase.detail.GetRequirementsUseCase;
import com.jalvera.london.domain.usecase.favorite.AddFavoriteUseCase;
import com.jalvera.london.domain.usecase.favorite.RemoveFavoriteUseCase;
import com.jalvera.london.manager.BiddingEngineSocketUtil;
import com.jalvera.london.ui.buynow.detail.edr.BuyNowDetailEdrHelper;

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
   * No constructor here sets these public provider fields, so whoever holds the factory has to
   * fill them in. Any field left null makes get() throw NullPointerException.
   */
  public Provider<SavedStateHandle> handleProvider;

  public Provider<BiddingEngineSocketUtil> utilProvider;

  public Provider<GetBuyNowDetailUseCase> getBuyNowDetailUseCaseProvider;

  public Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider;

  public Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider;

  public Provider<AuctionSetNoteUseCase> auctionSetNoteUseCaseProvider;

  public Provider<AuctionUpdateNoteUseCase> auctionUpdateNoteUseCaseProvider;

  public Provider<AuctionDeleteNoteUseCase> auctionDeleteNoteUseCaseProvider;

  public Provider<BuyNowDetailBuyUseCase> buyNowDetailBuyUseCaseProvider;

  public Provider<GetImageUseCase> getImageUseCaseProvider;

  public Provider<BuyNowDetailEdrHelper> edrHelperProvider;

  public Provider<GetRequirementsUseCase> getRequirementsUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public BuyNowDetailViewModel get() {
    // Providers are resolved left to right before the constructor runs. If one of them throws, no
    // view model is built and the two member injections below never happen.
    BuyNowDetailViewModel instance = newInstance(handleProvider.get(), utilProvider.get(), getBuyNowDetailUseCaseProvider.get(), addFavoriteUseCaseProvider.get(), removeFavoriteUseCaseProvider.get(), auctionSetNoteUseCaseProvider.get(), auctionUpdateNoteUseCaseProvider.get(), auctionDeleteNoteUseCaseProvider.get(), buyNowDetailBuyUseCaseProvider.get(), getImageUseCaseProvider.get(), edrHelperProvider.get(), getRequirementsUseCaseProvider.get());
    // Member injection runs after construction, so these two use cases are not yet set while the
    // BuyNowDetailViewModel constructor executes.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Calls only the constructor, so the feature-flag and SLS renewal use cases set in get() stay
   * unset when this method is used directly.
   */
  public static BuyNowDetailViewModel newInstance(SavedStateHandle handle,
      BiddingEngineSocketUtil util, GetBuyNowDetailUseCase getBuyNowDetailUseCase,
      AddFavoriteUseCase addFavoriteUseCase, RemoveFavoriteUseCase removeFavoriteUseCase,
      AuctionSetNoteUseCase auctionSetNoteUseCase,
      AuctionUpdateNoteUseCase auctionUpdateNoteUseCase,
      AuctionDeleteNoteUseCase auctionDeleteNoteUseCase,
      BuyNowDetailBuyUseCase buyNowDetailBuyUseCase, GetImageUseCase getImageUseCase,
      BuyNowDetailEdrHelper edrHelper, GetRequirementsUseCase getRequirementsUseCase) {
    return new BuyNowDetailViewModel(handle, util, getBuyNowDetailUseCase, addFavoriteUseCase, removeFavoriteUseCase, auctionSetNoteUseCase, auctionUpdateNoteUseCase, auctionDeleteNoteUseCase, buyNowDetailBuyUseCase, getImageUseCase, edrHelper, getRequirementsUseCase);
  }
}
