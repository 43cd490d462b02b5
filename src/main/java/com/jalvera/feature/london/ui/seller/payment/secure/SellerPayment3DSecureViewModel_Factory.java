/*
 * Produces SellerPayment3DSecureViewModel instances. get() builds the view model from the
 * SavedStateHandle provider alone, then sets CheckFeatureFlagUseCase and RenewSlsUseCase on it
 * through SahiViewModel_MembersInjector. All three providers live in public fields that get()
 * dereferences on every call, so each must be assigned before the first get().
 */
package com.jalvera.feature.london.ui.seller.payment.secure;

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
public final class SellerPayment3DSecureViewModel_Factory implements Factory<SellerPayment3DSecureViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public SellerPayment3DSecureViewModel get() {
    // The handle is fetched per call, so each view model receives whatever handle the provider
    // yields at that moment.
    SellerPayment3DSecureViewModel instance = newInstance(savedStateHandleProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Constructs without member injection; the two SahiViewModel members stay unset unless the
  // caller sets them.
  public static SellerPayment3DSecureViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SellerPayment3DSecureViewModel(savedStateHandle);
  }
}
