/*
 * Builds a BuyerListViewModel for the dependency graph. get() takes one value from each of the six
 * providers, passes four of them to the constructor through newInstance, and then sets the other
 * two on the finished object through SahiViewModel_MembersInjector. Those two setter calls need an
 * existing instance, so they must run after construction.
 */
package com.jalvera.feature.offer.list.flow.subscreen.buyer;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.offer.usecase.offerlist.MoreOfferListUseCase;
import com.jalvera.domain.offer.usecase.offerlist.OfferListUseCase;
import com.jalvera.feature.offer.helper.OfferAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyerListViewModel_Factory implements Factory<BuyerListViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<OfferListUseCase> offerListUseCaseProvider;

  public Provider<MoreOfferListUseCase> moreOfferListUseCaseProvider;

  public Provider<OfferAnalyticsHelper> offerAnalyticsHelperProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public BuyerListViewModel get() {
    // Each call to get() asks every provider once and builds a new view model. Whether the use
    // cases are shared between view models or created fresh depends on the providers, not on this
    // factory.
    BuyerListViewModel instance = newInstance(savedStateHandleProvider.get(), offerListUseCaseProvider.get(), moreOfferListUseCaseProvider.get(), offerAnalyticsHelperProvider.get());
    // The feature-flag and renewal use cases are set only after the constructor has returned, so
    // the constructor body cannot rely on them being present.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Builds the view model from four dependencies that are already in hand, without touching the
   * providers. Objects made this way do not get the two members that get() injects afterwards.
   */
  public static BuyerListViewModel newInstance(SavedStateHandle savedStateHandle,
      OfferListUseCase offerListUseCase, MoreOfferListUseCase moreOfferListUseCase,
      OfferAnalyticsHelper offerAnalyticsHelper) {
    return new BuyerListViewModel(savedStateHandle, offerListUseCase, moreOfferListUseCase, offerAnalyticsHelper);
  }
}
