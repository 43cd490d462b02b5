/*
 * Builds SellerPaymentResultViewModel instances for the Dagger graph from six providers. Four of
 * them supply constructor arguments, and two supply the CheckFeatureFlagUseCase and
 * RenewSlsUseCase that SahiViewModel_MembersInjector sets after construction. Each request goes
 * through get(), which pulls values from the providers, builds the view model through newInstance,
 * then injects the two members before returning it. The providers sit in public mutable fields
 * that the constructor assigns once.
 */
package com.jalvera.feature.london.ui.seller.payment.result;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SellerPaymentResultViewModel_Factory implements Factory<SellerPaymentResultViewModel> {
  // The next four providers are constructor dependencies, read by get() in the same order as the
  // view model constructor's parameters.
  public Provider<SellerPaymentEdrHelper> sellerPaymentEdrHelperProvider;

  public Provider<SellerDetailEdrHelper> sellerDetailEdrHelperProvider;

  public Provider<LondonAnalyticsHelper> londonAnalyticsHelperProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  // This provider and the next one feed members set after construction through
  // SahiViewModel_MembersInjector, not constructor parameters.
  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  // Only stores the providers and calls none of them, so no dependency is built until get() runs.
  public SellerPaymentResultViewModel_Factory(
      Provider<SellerPaymentEdrHelper> sellerPaymentEdrHelperProvider,
      Provider<SellerDetailEdrHelper> sellerDetailEdrHelperProvider,
      Provider<LondonAnalyticsHelper> londonAnalyticsHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider,
      Provider<RenewSlsUseCase> renewSlsUseCaseProvider) {
    this.sellerPaymentEdrHelperProvider = sellerPaymentEdrHelperProvider;
    this.sellerDetailEdrHelperProvider = sellerDetailEdrHelperProvider;
    this.londonAnalyticsHelperProvider = londonAnalyticsHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.checkFeatureFlagUseCaseProvider = checkFeatureFlagUseCaseProvider;
    this.renewSlsUseCaseProvider = renewSlsUseCaseProvider;
  }

  // Static entry point that forwards to the constructor unchanged; like it, it resolves nothing up
  // front.
  public static SellerPaymentResultViewModel_Factory create(
      Provider<SellerPaymentEdrHelper> sellerPaymentEdrHelperProvider,
      Provider<SellerDetailEdrHelper> sellerDetailEdrHelperProvider,
      Provider<LondonAnalyticsHelper> londonAnalyticsHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider,
      Provider<RenewSlsUseCase> renewSlsUseCaseProvider) {
    return new SellerPaymentResultViewModel_Factory(sellerPaymentEdrHelperProvider, sellerDetailEdrHelperProvider, londonAnalyticsHelperProvider, savedStateHandleProvider, checkFeatureFlagUseCaseProvider, renewSlsUseCaseProvider);
  }

  @Override
  public SellerPaymentResultViewModel get() {
    // Every provider is asked again on each call, so whether helpers are shared between view
    // models depends on how each provider is scoped, not on this class.
    SellerPaymentResultViewModel instance = newInstance(sellerPaymentEdrHelperProvider.get(), sellerDetailEdrHelperProvider.get(), londonAnalyticsHelperProvider.get(), savedStateHandleProvider.get());
    // Member injection happens only after the constructor has returned, so the view model's
    // constructor cannot rely on these two use cases already being set.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Builds the view model from already resolved values and skips member injection, so a caller
  // using it directly gets an instance without the two SahiViewModel members set.
  public static SellerPaymentResultViewModel newInstance(SellerPaymentEdrHelper sellerPaymentEdrHelper,
      SellerDetailEdrHelper sellerDetailEdrHelper, LondonAnalyticsHelper londonAnalyticsHelper,
      SavedStateHandle savedStateHandle) {
    return new SellerPaymentResultViewModel(sellerPaymentEdrHelper, sellerDetailEdrHelper, londonAnalyticsHelper, savedStateHandle);
  }
}
