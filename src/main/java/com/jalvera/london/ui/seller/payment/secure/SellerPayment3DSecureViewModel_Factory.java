/*
 * Creates SellerPayment3DSecureViewModel instances for Dagger. Get constructs the view model from
 * a SavedStateHandle alone. It then assigns CheckFeatureFlagUseCase and RenewSlsUseCase through
 * SahiViewModel_MembersInjector. The three provider fields are its only state.
 */
package com.jalvera.london.ui.seller.payment.secure;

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
public final class SellerPayment3DSecureViewModel_Factory implements Factory<SellerPayment3DSecureViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public SellerPayment3DSecureViewModel get() {
    // The constructor receives only the saved state, so the view model exists before either use
    // case is set on it.
    SellerPayment3DSecureViewModel instance = newInstance(savedStateHandleProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    // This runs on each get call, and each call constructs a new view model that receives both use
    // cases.
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  public static SellerPayment3DSecureViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SellerPayment3DSecureViewModel(savedStateHandle);
  }
}
