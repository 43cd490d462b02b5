/*
 * Builds an AuctionListOfferingBiddingAgreementViewModel for Dagger. get passes the saved-state
 * handle to the constructor through newInstance, then sets the feature-flag and session-renewal
 * use cases through SahiViewModel_MembersInjector. Because newInstance uses new, each call to get
 * returns a separate view model.
 */
package com.jalvera.feature.london.ui.offeringbidding;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;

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
public final class AuctionListOfferingBiddingAgreementViewModel_Factory implements Factory<AuctionListOfferingBiddingAgreementViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public AuctionListOfferingBiddingAgreementViewModel get() {
    // The constructor receives the handle alone. The two use cases below are set by this factory
    // only after the constructor has returned.
    AuctionListOfferingBiddingAgreementViewModel instance = newInstance(savedStateHandleProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // A caller that uses this directly gets a view model with neither the feature-flag nor the
  // renewal use case set by this class.
  public static AuctionListOfferingBiddingAgreementViewModel newInstance(
      SavedStateHandle savedStateHandle) {
    return new AuctionListOfferingBiddingAgreementViewModel(savedStateHandle);
  }
}
