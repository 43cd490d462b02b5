/*
 * Builds a SellerListViewModel for the dependency graph. get() takes one value from each of the
 * eight providers, passes six of them to the constructor through newInstance, and then sets the
 * remaining two on the new object through SahiViewModel_MembersInjector. It follows the same
 * two-phase pattern as the buyer factory, with two extra best-offer use cases. The setter calls
 * need the constructed instance, so they come last.
 */
package com.jalvera.feature.offer.list.flow.subscreen.seller;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.offer.usecase.offerlist.MoreOfferListUseCase;
import com.jalvera.domain.offer.usecase.offerlist.OfferListUseCase;
import com.jalvera.domain.offer.usecase.sellerbestoffers.FetchMoreSellerBestOffersUseCase;
import com.jalvera.domain.offer.usecase.sellerbestoffers.FetchSellerBestOffersUseCase;
import com.jalvera.feature.offer.helper.OfferAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerListViewModel_Factory implements Factory<SellerListViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<OfferListUseCase> offerListUseCaseProvider;

  public Provider<MoreOfferListUseCase> moreOfferListUseCaseProvider;

  public Provider<FetchSellerBestOffersUseCase> fetchSellerBestOffersUseCaseProvider;

  public Provider<FetchMoreSellerBestOffersUseCase> fetchMoreSellerBestOffersUseCaseProvider;

  public Provider<OfferAnalyticsHelper> offerAnalyticsHelperProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public SellerListViewModel get() {
    // The six arguments are passed by position in constructor order. Each argument has a distinct
    // type, so swapping two of them, such as the list and best-offer use cases, would fail to
    // compile rather than misbehave.
    SellerListViewModel instance = newInstance(savedStateHandleProvider.get(), offerListUseCaseProvider.get(), moreOfferListUseCaseProvider.get(), fetchSellerBestOffersUseCaseProvider.get(), fetchMoreSellerBestOffersUseCaseProvider.get(), offerAnalyticsHelperProvider.get());
    // These two use cases are set only after the constructor returns, so the constructor body
    // cannot use them. Each call to get() also reads every provider once.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Builds the view model from six dependencies that are already in hand, without touching any
   * provider. Objects made this way skip the two members that get() injects afterwards.
   */
  public static SellerListViewModel newInstance(SavedStateHandle savedStateHandle,
      OfferListUseCase offerListUseCase, MoreOfferListUseCase moreOfferListUseCase,
      FetchSellerBestOffersUseCase fetchSellerBestOffersUseCase,
      FetchMoreSellerBestOffersUseCase fetchMoreSellerBestOffersUseCase,
      OfferAnalyticsHelper offerAnalyticsHelper) {
    return new SellerListViewModel(savedStateHandle, offerListUseCase, moreOfferListUseCase, fetchSellerBestOffersUseCase, fetchMoreSellerBestOffersUseCase, offerAnalyticsHelper);
  }
}
