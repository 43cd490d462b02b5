/*
 * Creates SellerPaymentInfoViewModel instances for Dagger in two phases. First get resolves five
 * providers and builds the view model through newInstance. Then it sets two more dependencies on
 * the finished object through SahiViewModel_MembersInjector. The seven provider fields are the
 * only state, and every get call constructs a new view model.
 */
package com.jalvera.london.ui.seller.payment.information;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.london.domain.usecase.payment.ProvisionMetaDataUseCase;
import com.jalvera.london.domain.usecase.payment.ProvisionPurchaseUseCase;
import com.jalvera.london.helper.LondonAnalyticsHelper;
import com.jalvera.london.ui.seller.payment.edr.SellerPaymentEdrHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerPaymentInfoViewModel_Factory implements Factory<SellerPaymentInfoViewModel> {
  /**
   * All seven providers are dereferenced in get, so an unassigned one makes get throw a
   * NullPointerException.
   */
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<ProvisionPurchaseUseCase> provisionPurchaseUseCaseProvider;

  public Provider<ProvisionMetaDataUseCase> provisionMetaDataUseCaseProvider;

  public Provider<SellerPaymentEdrHelper> sellerPaymentEdrHelperProvider;

  public Provider<LondonAnalyticsHelper> londonAnalyticsHelperProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public SellerPaymentInfoViewModel get() {
    SellerPaymentInfoViewModel instance = newInstance(savedStateHandleProvider.get(), provisionPurchaseUseCaseProvider.get(), provisionMetaDataUseCaseProvider.get(), sellerPaymentEdrHelperProvider.get(), londonAnalyticsHelperProvider.get());
    // These two use cases are assigned by the injector only after the constructor has returned, so
    // they are not among the constructor's arguments.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  public static SellerPaymentInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      ProvisionPurchaseUseCase provisionPurchaseUseCase,
      ProvisionMetaDataUseCase provisionMetaDataUseCase, SellerPaymentEdrHelper edrHelper,
      LondonAnalyticsHelper londonAnalyticsHelper) {
    // Argument order must match the view model constructor: saved state, purchase use case,
    // metadata use case, EDR helper, then analytics helper.
    return new SellerPaymentInfoViewModel(savedStateHandle, provisionPurchaseUseCase, provisionMetaDataUseCase, edrHelper, londonAnalyticsHelper);
  }
}
