/*
 * Builds a SealedAuctionDetailViewModel from eleven providers. get() pulls nine values into the
 * constructor through newInstance, then passes the feature-flag and renew use cases to
 * SahiViewModel_MembersInjector. Callers that already hold the nine dependencies can call
 * newInstance directly, which skips the providers and both member injections.
 */
package com.jalvera.london.ui.sealed.detail;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.london.domain.usecase.detail.CreateSealedAuctionBidUseCase;
import com.jalvera.london.domain.usecase.detail.GetImageUseCase;
import com.jalvera.london.domain.usecase.detail.GetRequirementsUseCase;
import com.jalvera.london.domain.usecase.detail.GetSealedAuctionDetailUseCase;
import com.jalvera.london.domain.usecase.detail.GetSealedAuctionValidateBidUseCase;
import com.jalvera.london.manager.BiddingEngineSocketUtil;
import com.jalvera.london.manager.StoreValidationManager;
import com.jalvera.london.ui.sealed.detail.edr.SealedAuctionEdrHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SealedAuctionDetailViewModel_Factory implements Factory<SealedAuctionDetailViewModel> {
  /**
   * Every provider field is public and is read in get() without a null check. All eleven must be
   * assigned before get() is called, or it throws a NullPointerException.
   */
  public Provider<BiddingEngineSocketUtil> utilProvider;

  public Provider<StoreValidationManager> managerProvider;

  public Provider<GetSealedAuctionDetailUseCase> detailUseCaseProvider;

  public Provider<GetRequirementsUseCase> requirementsUseCaseProvider;

  public Provider<GetImageUseCase> imageUseCaseProvider;

  public Provider<GetSealedAuctionValidateBidUseCase> validateBidUseCaseProvider;

  public Provider<CreateSealedAuctionBidUseCase> createBidUseCaseProvider;

  public Provider<SealedAuctionEdrHelper> edrHelperProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> featureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public SealedAuctionDetailViewModel get() {
    // Each get() call asks every provider once, in argument order. Whether two ViewModels share a
    // dependency depends only on how each provider scopes its value.
    SealedAuctionDetailViewModel instance = newInstance(utilProvider.get(), managerProvider.get(), detailUseCaseProvider.get(), requirementsUseCaseProvider.get(), imageUseCaseProvider.get(), validateBidUseCaseProvider.get(), createBidUseCaseProvider.get(), edrHelperProvider.get(), savedStateHandleProvider.get());
    // These two injections run after the constructor has returned, so the constructor never
    // receives the feature-flag or renew use cases.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, featureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Passes its nine arguments straight to the constructor in the same order. The abbreviated
   * parameter names match the use cases by position only.
   */
  public static SealedAuctionDetailViewModel newInstance(BiddingEngineSocketUtil util,
      StoreValidationManager manager, GetSealedAuctionDetailUseCase gsaduc,
      GetRequirementsUseCase gruc, GetImageUseCase giuc, GetSealedAuctionValidateBidUseCase gsavbuc,
      CreateSealedAuctionBidUseCase csabuc, SealedAuctionEdrHelper edrHelper,
      SavedStateHandle savedStateHandle) {
    return new SealedAuctionDetailViewModel(util, manager, gsaduc, gruc, giuc, gsavbuc, csabuc, edrHelper, savedStateHandle);
  }
}
