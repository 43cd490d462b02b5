/*
 * Builds a PaymentOptionsViewModel on each get() call. It pulls the installment-options use case,
 * LegacyAppBridgeProvider and SavedStateHandle from their providers and passes them to the
 * constructor through newInstance. It then sets CheckFeatureFlagUseCase and RenewSlsUseCase on the
 * finished instance through SahiViewModel_MembersInjector. All five public provider fields must be
 * assigned before get() runs.
 */
package com.jalvera.feature.payment.bottomsheet.paymentoptions;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.payment.usecase.payment.GetInstallmentOptionsUseCase;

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
public final class PaymentOptionsViewModel_Factory implements Factory<PaymentOptionsViewModel> {
  // Read on every get(): the first three providers feed the constructor, and the last two feed
  // member injection after construction.
  public Provider<GetInstallmentOptionsUseCase> installmentOptionsUseCaseProvider;

  public Provider<LegacyAppBridgeProvider> legacyAppBridgeProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public PaymentOptionsViewModel get() {
    PaymentOptionsViewModel instance = newInstance(installmentOptionsUseCaseProvider.get(), legacyAppBridgeProvider.get(), savedStateHandleProvider.get());
    // Runs only after the constructor has returned, so code in the PaymentOptionsViewModel
    // constructor cannot rely on these two use cases being set yet.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Only calls the constructor, so an instance built through this method alone does not get the
  // two SahiViewModel use cases that get() injects afterwards.
  public static PaymentOptionsViewModel newInstance(
      GetInstallmentOptionsUseCase installmentOptionsUseCase,
      LegacyAppBridgeProvider legacyAppBridgeProvider, SavedStateHandle savedStateHandle) {
    return new PaymentOptionsViewModel(installmentOptionsUseCase, legacyAppBridgeProvider, savedStateHandle);
  }
}
