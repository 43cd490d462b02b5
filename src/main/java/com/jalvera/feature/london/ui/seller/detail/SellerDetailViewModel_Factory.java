/*
 * Builds SellerDetailViewModel instances for Dagger. get() reads one value from each of eight
 * Provider fields. Six of them go to the constructor through newInstance. The other two are then
 * set on the new instance by SahiViewModel_MembersInjector. The provider fields are public and
 * start out null, so all eight must be assigned before get() is called, or it throws
 * NullPointerException.
 */
package com.jalvera.feature.london.ui.seller.detail;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.london.usecase.seller.GetSellerCurrentStepUseCase;
import com.jalvera.domain.london.usecase.seller.GetSellerDetailUseCase;
import com.jalvera.feature.london.ui.seller.detail.edr.SellerDetailEdrHelper;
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
public final class SellerDetailViewModel_Factory implements Factory<SellerDetailViewModel> {
  /**
   * Each provider is asked for a value on every get() call, so whether two view models share a
   * dependency depends on how that Provider is scoped.
   */
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<GetSellerDetailUseCase> getSellerDetailUseCaseProvider;

  public Provider<GetSellerCurrentStepUseCase> getSellerCurrentStepUseCaseProvider;

  public Provider<SellerPaymentEdrHelper> sellerPaymentEdrHelperProvider;

  public Provider<SellerDetailEdrHelper> sellerDetailEdrHelperProvider;

  public Provider<LondonAnalyticsHelper> londonAnalyticsHelperProvider;

  /**
   * This provider and the next are not constructor arguments; get() injects their values only
   * after the view model exists.
   */
  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public SellerDetailViewModel get() {
    // The providers are read left to right, and their order must match the constructor parameters
    // that newInstance forwards them to.
    SellerDetailViewModel instance = newInstance(savedStateHandleProvider.get(), getSellerDetailUseCaseProvider.get(), getSellerCurrentStepUseCaseProvider.get(), sellerPaymentEdrHelperProvider.get(), sellerDetailEdrHelperProvider.get(), londonAnalyticsHelperProvider.get());
    // Member injection comes after construction, so the constructor cannot use the feature-flag or
    // renew use cases.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Only constructs the view model; callers using this method directly must also inject the two
   * base members themselves.
   */
  public static SellerDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetSellerDetailUseCase getSellerDetailUseCase,
      GetSellerCurrentStepUseCase getSellerCurrentStepUseCase,
      SellerPaymentEdrHelper sellerPaymentEdrHelper, SellerDetailEdrHelper sellerDetailEdrHelper,
      LondonAnalyticsHelper londonAnalyticsHelper) {
    return new SellerDetailViewModel(savedStateHandle, getSellerDetailUseCase, getSellerCurrentStepUseCase, sellerPaymentEdrHelper, sellerDetailEdrHelper, londonAnalyticsHelper);
  }
}
