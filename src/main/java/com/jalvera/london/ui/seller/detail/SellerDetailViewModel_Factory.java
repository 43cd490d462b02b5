/*
 * Builds a SellerDetailViewModel from eight providers. get() passes six values to the constructor
 * through newInstance, then injects the feature-flag and renew use cases through
 * SahiViewModel_MembersInjector. Calling newInstance directly skips the providers and both
 * injections.
 */
package com.jalvera.london.ui.seller.detail;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.london.domain.usecase.seller.GetSellerCurrentStepUseCase;
import com.jalvera.london.domain.usecase.seller.GetSellerDetailUseCase;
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
public final class SellerDetailViewModel_Factory implements Factory<SellerDetailViewModel> {
  /**
   * All eight provider fields are public and are read in get() without null checks. Each one must
   * be set before get() is called.
   */
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<GetSellerDetailUseCase> detailUseCaseProvider;

  public Provider<GetSellerCurrentStepUseCase> currentStepUseCaseProvider;

  public Provider<SellerPaymentEdrHelper> paymentEdrHelperProvider;

  public Provider<SellerDetailEdrHelper> detailEdrHelperProvider;

  public Provider<LondonAnalyticsHelper> analyticsHelperProvider;

  public Provider<CheckFeatureFlagUseCase> featureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public SellerDetailViewModel get() {
    // Each provider is asked once per get() call, in argument order. A scoped provider hands back
    // a shared value, and an unscoped one builds a fresh one.
    SellerDetailViewModel instance = newInstance(savedStateHandleProvider.get(), detailUseCaseProvider.get(), currentStepUseCaseProvider.get(), paymentEdrHelperProvider.get(), detailEdrHelperProvider.get(), analyticsHelperProvider.get());
    // Runs only after the constructor has finished, so the constructor cannot use the feature-flag
    // or renew use cases.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, featureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Forwards its six arguments to the constructor unchanged and in the same order.
   */
  public static SellerDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetSellerDetailUseCase detailUseCase, GetSellerCurrentStepUseCase currentStepUseCase,
      SellerPaymentEdrHelper paymentEdrHelper, SellerDetailEdrHelper detailEdrHelper,
      LondonAnalyticsHelper analyticsHelper) {
    return new SellerDetailViewModel(savedStateHandle, detailUseCase, currentStepUseCase, paymentEdrHelper, detailEdrHelper, analyticsHelper);
  }
}
