/*
 * Creates a BuyNowListViewModel in two steps. get() pulls seven dependencies from providers and
 * passes them to the constructor through newInstance. It then sets two more, a
 * CheckFeatureFlagUseCase and a RenewSlsUseCase, on the finished instance through
 * SahiViewModel_MembersInjector. Constructor arguments must follow the order newInstance lists
 * them. The two later values are not yet set by this factory while the constructor runs.
 */
package com.jalvera.london.ui.buynow.list;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.london.domain.usecase.auctionlist.GetAuctionListUseCase;
import com.jalvera.london.domain.usecase.favorite.AddFavoriteUseCase;
import com.jalvera.london.domain.usecase.favorite.RemoveFavoriteUseCase;
import com.jalvera.london.manager.BiddingEngineSocketUtil;
import com.jalvera.london.manager.StoreValidationManager;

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
    "rawtypes"
})
public final class BuyNowListViewModel_Factory implements Factory<BuyNowListViewModel> {
  // Supplies the SavedStateHandle passed as the first constructor argument.
  public Provider handleProvider;

  public Provider storeValidationManagerProvider;

  public Provider getAuctionListUseCaseProvider;

  public Provider addFavoriteUseCaseProvider;

  public Provider removeFavoriteUseCaseProvider;

  public Provider biddingEngineSocketUtilProvider;

  // Supplies the BuyNowListEdrHelper, which BuyNowListEdrHelper_Factory can build from a
  // SendEdrLogUseCase.
  public Provider buyNowListEdrHelperProvider;

  // Read only after construction; its value is set on the instance rather than passed to the
  // constructor.
  public Provider checkFeatureFlagUseCaseProvider;

  public Provider renewSlsUseCaseProvider;

  // Builds the view model from ready objects without any provider; unlike get(), it leaves the
  // feature-flag and renew use cases unset.
  public static BuyNowListViewModel newInstance(SavedStateHandle handle,
      StoreValidationManager storeValidationManager, GetAuctionListUseCase getAuctionListUseCase,
      AddFavoriteUseCase addFavoriteUseCase, RemoveFavoriteUseCase removeFavoriteUseCase,
      BiddingEngineSocketUtil biddingEngineSocketUtil, BuyNowListEdrHelper buyNowListEdrHelper) {
    return new BuyNowListViewModel(handle, storeValidationManager, getAuctionListUseCase, addFavoriteUseCase, removeFavoriteUseCase, biddingEngineSocketUtil, buyNowListEdrHelper);
  }

  @Override
  public BuyNowListViewModel get() {
    BuyNowListViewModel instance = newInstance((SavedStateHandle) handleProvider.get(), (StoreValidationManager) storeValidationManagerProvider.get(), (GetAuctionListUseCase) getAuctionListUseCaseProvider.get(), (AddFavoriteUseCase) addFavoriteUseCaseProvider.get(), (RemoveFavoriteUseCase) removeFavoriteUseCaseProvider.get(), (BiddingEngineSocketUtil) biddingEngineSocketUtilProvider.get(), (BuyNowListEdrHelper) buyNowListEdrHelperProvider.get());
    // Runs after newInstance returns because these setters need an existing instance.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, (CheckFeatureFlagUseCase) checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, (RenewSlsUseCase) renewSlsUseCaseProvider.get());
    return instance;
  }
}
