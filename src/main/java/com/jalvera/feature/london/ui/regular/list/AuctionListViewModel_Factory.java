/*
 * Builds AuctionListViewModel instances on demand from sixteen Provider fields. get() reads a
 * value from each provider and passes fourteen of them to the constructor through newInstance. It
 * then sets the remaining two on the finished object through SahiViewModel_MembersInjector.
 * newInstance can also be called directly with ready dependencies, but it skips those two member
 * injections, so a caller using it alone gets a view model whose CheckFeatureFlagUseCase and
 * RenewSlsUseCase were never set by this class.
 */
package com.jalvera.feature.london.ui.regular.list;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.london.usecase.detail.GetAuctionDetailUseCase;
import com.jalvera.domain.london.usecase.detail.SaveNearRealTimeStatsUseCase;
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase;
import com.jalvera.domain.london.usecase.favorite.AddFavoriteUseCase;
import com.jalvera.domain.london.usecase.favorite.IsFavoriteUseCase;
import com.jalvera.domain.london.usecase.favorite.RemoveFavoriteUseCase;
import com.jalvera.domain.london.usecase.filter.GetDependedSubItemsUseCase;
import com.jalvera.domain.london.usecase.filter.GetFilterSortUseCase;
import com.jalvera.domain.london.usecase.list.GetAuctionListUseCase;
import com.jalvera.domain.london.usecase.socket.biddingengine.AddSocketListenerUseCase;
import com.jalvera.domain.london.usecase.socket.biddingengine.RemoveSocketListenerUseCase;
import com.jalvera.domain.london.usecase.storevalidation.GetStoreValidationStatusUseCase;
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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AuctionListViewModel_Factory implements Factory<AuctionListViewModel> {
  // Every Provider field is public and has no initializer, so each must be assigned before get()
  // runs. A field that is still null makes get() throw NullPointerException when it reaches that
  // provider, and no instance is returned.
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<GetAuctionListUseCase> auctionListUseCaseProvider;

  public Provider<GetFilterSortUseCase> filterSortUseCaseProvider;

  public Provider<GetDependedSubItemsUseCase> dependedSubItemsUseCaseProvider;

  public Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider;

  public Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider;

  public Provider<IsFavoriteUseCase> isFavoriteUseCaseProvider;

  public Provider<GetStoreValidationStatusUseCase> storeValidationStatusUseCaseProvider;

  public Provider<AddSocketListenerUseCase> addSocketListenerUseCaseProvider;

  public Provider<RemoveSocketListenerUseCase> removeSocketListenerUseCaseProvider;

  public Provider<GetAuctionDetailUseCase> auctionDetailUseCaseProvider;

  public Provider<SendLondonSearchEdrLogUseCase> sendSearchEdrLogUseCaseProvider;

  public Provider<LondonAnalyticsHelper> analyticsHelperProvider;

  public Provider<SaveNearRealTimeStatsUseCase> saveNearRealTimeStatsUseCaseProvider;

  // These two providers feed member injection rather than the constructor, and get() reads them
  // only after the object exists.
  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public AuctionListViewModel get() {
    // Providers are read left to right in the constructor's parameter order. Each get() call asks
    // every provider again, so whether two view models share a dependency depends on what each
    // Provider returns.
    AuctionListViewModel instance = newInstance(savedStateHandleProvider.get(), auctionListUseCaseProvider.get(), filterSortUseCaseProvider.get(), dependedSubItemsUseCaseProvider.get(), addFavoriteUseCaseProvider.get(), removeFavoriteUseCaseProvider.get(), isFavoriteUseCaseProvider.get(), storeValidationStatusUseCaseProvider.get(), addSocketListenerUseCaseProvider.get(), removeSocketListenerUseCaseProvider.get(), auctionDetailUseCaseProvider.get(), sendSearchEdrLogUseCaseProvider.get(), analyticsHelperProvider.get(), saveNearRealTimeStatsUseCaseProvider.get());
    // Member injection has to follow construction because it writes into the instance just built.
    // If the constructor or one of the first fourteen providers throws, these two providers are
    // never read.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    // The instance is returned only after both injections, so a caller of get() receives it with
    // all sixteen dependencies applied.
    return instance;
  }

  // Every parameter has a distinct type, so an order that does not match AuctionListViewModel's
  // constructor fails to compile instead of passing a value into the wrong slot.
  public static AuctionListViewModel newInstance(SavedStateHandle savedStateHandle,
      GetAuctionListUseCase auctionListUseCase, GetFilterSortUseCase filterSortUseCase,
      GetDependedSubItemsUseCase dependedSubItemsUseCase, AddFavoriteUseCase addFavoriteUseCase,
      RemoveFavoriteUseCase removeFavoriteUseCase, IsFavoriteUseCase isFavoriteUseCase,
      GetStoreValidationStatusUseCase storeValidationStatusUseCase,
      AddSocketListenerUseCase addSocketListenerUseCase,
      RemoveSocketListenerUseCase removeSocketListenerUseCase,
      GetAuctionDetailUseCase auctionDetailUseCase,
      SendLondonSearchEdrLogUseCase sendSearchEdrLogUseCase, LondonAnalyticsHelper analyticsHelper,
      SaveNearRealTimeStatsUseCase saveNearRealTimeStatsUseCase) {
    return new AuctionListViewModel(savedStateHandle, auctionListUseCase, filterSortUseCase, dependedSubItemsUseCase, addFavoriteUseCase, removeFavoriteUseCase, isFavoriteUseCase, storeValidationStatusUseCase, addSocketListenerUseCase, removeSocketListenerUseCase, auctionDetailUseCase, sendSearchEdrLogUseCase, analyticsHelper, saveNearRealTimeStatsUseCase);
  }
}
