/*
 * Supplies AuctionAgreementViewModel instances to Dagger in two steps. get first builds the model
 * through newInstance with the saved state handle and the two tender addon agreement use cases. It
 * then sets the feature flag check and RenewSlsUseCase members through
 * SahiViewModel_MembersInjector. All five provider fields are read afresh on each get call.
 */
package com.jalvera.feature.london.ui.agreement;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.london.usecase.storevalidation.AcceptTenderAddonAgreementUseCase;
import com.jalvera.domain.london.usecase.storevalidation.GetTenderAddonAgreementUseCase;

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
public final class AuctionAgreementViewModel_Factory implements Factory<AuctionAgreementViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<GetTenderAddonAgreementUseCase> getTenderAddonAgreementUseCaseProvider;

  public Provider<AcceptTenderAddonAgreementUseCase> acceptTenderAddonAgreementUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public AuctionAgreementViewModel get() {
    // Constructor arguments are resolved first, so the members injected on the next two lines are
    // not yet available while the constructor runs.
    AuctionAgreementViewModel instance = newInstance(savedStateHandleProvider.get(), getTenderAddonAgreementUseCaseProvider.get(), acceptTenderAddonAgreementUseCaseProvider.get());
    // Injection happens in a fixed order after construction: the feature flag check first, then
    // RenewSlsUseCase.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Calls only the constructor; a direct caller gets a model without the two members that get
  // injects and must set them itself.
  public static AuctionAgreementViewModel newInstance(
      SavedStateHandle savedStateHandle,
      GetTenderAddonAgreementUseCase getTenderAddonAgreementUseCase,
      AcceptTenderAddonAgreementUseCase acceptTenderAddonAgreementUseCase) {
    return new AuctionAgreementViewModel(savedStateHandle, getTenderAddonAgreementUseCase, acceptTenderAddonAgreementUseCase);
  }
}
