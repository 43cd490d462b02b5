/*
 * Creates SellerPaymentResultViewModel instances for Dagger. Get resolves four providers and
 * builds the view model through newInstance. Then it sets CheckFeatureFlagUseCase and
 * RenewSlsUseCase on the finished object through SahiViewModel_MembersInjector. The six provider
 * fields are its only state, and every get call constructs a new view model.
 */
package com.jalvera.london.ui.seller.payment.result;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.london.helper.LondonAnalyticsHelper;
import com.jalvera.london.ui.seller.detail.edr.SellerDetailEdrHelper;
import com.jalvera.london.ui.seller.payment.edr.SellerPaymentEdrHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerPaymentResultViewModel_Factory implements Factory<SellerPaymentResultViewModel> {
  public Provider<SellerPaymentEdrHelper> sellerPaymentEdrHelperProvider;

  public Provider<SellerDetailEdrHelper> sellerDetailEdrHelperProvider;

  public Provider<LondonAnalyticsHelper> londonAnalyticsHelperProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public SellerPaymentResultViewModel get() {
    // Argument order follows newInstance, not the field order: the two EDR helpers and analytics
    // come first and SavedStateHandle comes last.
    SellerPaymentResultViewModel instance = newInstance(sellerPaymentEdrHelperProvider.get(), sellerDetailEdrHelperProvider.get(), londonAnalyticsHelperProvider.get(), savedStateHandleProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    // Both setters run on the already-built instance, so these use cases are available only after
    // the constructor returns.
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  public static SellerPaymentResultViewModel newInstance(SellerPaymentEdrHelper edrHelper,
      SellerDetailEdrHelper sellerDetailEdrHelper, LondonAnalyticsHelper londonAnalyticsHelper,
      SavedStateHandle savedStateHandle) {
    // Two separate EDR helpers arrive here, one from the payment package and one from the seller
    // detail package.
    return new SellerPaymentResultViewModel(edrHelper, sellerDetailEdrHelper, londonAnalyticsHelper, savedStateHandle);
  }
}
