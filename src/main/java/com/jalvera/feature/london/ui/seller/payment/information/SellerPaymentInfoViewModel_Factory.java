/*
 * Builds SellerPaymentInfoViewModel instances for Dagger. get() pulls seven provider values, in
 * constructor order, into newInstance. It then injects the feature-flag and renew use cases into
 * the new instance through SahiViewModel_MembersInjector. The nine provider fields are public and
 * start out null, so all must be set before get() is called. Each call to get() asks every
 * provider again, so sharing between instances follows each Provider's own scoping.
 */
package com.jalvera.feature.london.ui.seller.payment.information;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.london.usecase.seller.CheckIdentityNumberIsRequiredUseCase;
import com.jalvera.domain.london.usecase.seller.IdentityNumberIsRequiredEdrUseCase;
import com.jalvera.domain.london.usecase.seller.payment.ProvisionMetaDataUseCase;
import com.jalvera.domain.london.usecase.seller.payment.ProvisionPurchaseUseCase;
import com.jalvera.feature.london.ui.seller.payment.edr.SellerPaymentEdrHelper;
import com.jalvera.feature.london.util.LondonAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerPaymentInfoViewModel_Factory implements Factory<SellerPaymentInfoViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The payment use cases, the identity-number check and its EDR use case are separate constructor
   * arguments, so swapping two providers of different types would not compile.
   */
  public Provider<ProvisionPurchaseUseCase> provisionPurchaseUseCaseProvider;

  public Provider<ProvisionMetaDataUseCase> provisionMetaDataUseCaseProvider;

  public Provider<CheckIdentityNumberIsRequiredUseCase> checkIdentityNumberIsRequiredUseCaseProvider;

  public Provider<IdentityNumberIsRequiredEdrUseCase> identityNumberIsRequiredEdrUseCaseProvider;

  /**
   * The SellerPaymentEdrHelper may come from SellerPaymentEdrHelper_Factory, which needs its own
   * provider set first.
   */
  public Provider<SellerPaymentEdrHelper> sellerPaymentEdrHelperProvider;

  public Provider<LondonAnalyticsHelper> londonAnalyticsHelperProvider;

  /**
   * This provider and the next are used only for member injection after construction.
   */
  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public SellerPaymentInfoViewModel get() {
    // The seven values are read left to right and must line up with the constructor parameters
    // that newInstance forwards them to.
    SellerPaymentInfoViewModel instance = newInstance(savedStateHandleProvider.get(), provisionPurchaseUseCaseProvider.get(), provisionMetaDataUseCaseProvider.get(), checkIdentityNumberIsRequiredUseCaseProvider.get(), identityNumberIsRequiredEdrUseCaseProvider.get(), sellerPaymentEdrHelperProvider.get(), londonAnalyticsHelperProvider.get());
    // Done after construction, so the constructor cannot rely on these two members.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Constructs the view model only; a direct caller must inject the two base members separately.
   */
  public static SellerPaymentInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      ProvisionPurchaseUseCase provisionPurchaseUseCase,
      ProvisionMetaDataUseCase provisionMetaDataUseCase,
      CheckIdentityNumberIsRequiredUseCase checkIdentityNumberIsRequiredUseCase,
      IdentityNumberIsRequiredEdrUseCase identityNumberIsRequiredEdrUseCase,
      SellerPaymentEdrHelper sellerPaymentEdrHelper, LondonAnalyticsHelper londonAnalyticsHelper) {
    return new SellerPaymentInfoViewModel(savedStateHandle, provisionPurchaseUseCase, provisionMetaDataUseCase, checkIdentityNumberIsRequiredUseCase, identityNumberIsRequiredEdrUseCase, sellerPaymentEdrHelper, londonAnalyticsHelper);
  }
}
