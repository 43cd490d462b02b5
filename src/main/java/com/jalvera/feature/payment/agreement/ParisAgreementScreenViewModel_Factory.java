/*
 * Builds a ParisAgreementScreenViewModel. get() reads five providers and hands the saved-state
 * handle and the two agreement use cases to the constructor through newInstance. It then sets the
 * feature-flag and renew-SLS use cases on the new object via SahiViewModel_MembersInjector.
 * Construction must come first, since both setters take the returned instance.
 */
package com.jalvera.feature.payment.agreement;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.GetAgreementUseCase;
import com.jalvera.domain.payment.usecase.payment.IyzicoSubmerchantAgreementUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParisAgreementScreenViewModel_Factory implements Factory<ParisAgreementScreenViewModel> {
  /**
   * All five provider fields must be set before get() runs. An unset one fails with
   * NullPointerException when get() reaches it.
   */
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<IyzicoSubmerchantAgreementUseCase> iyzicoSubmerchantAgreementUseCaseProvider;

  public Provider<GetAgreementUseCase> getAgreementUseCaseProvider;

  /**
   * This provider and the next one are used only for member injection after construction, not as
   * constructor arguments.
   */
  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public ParisAgreementScreenViewModel get() {
    // Each call builds a new view model from the values the providers return at that moment. The
    // argument order follows the constructor's parameters.
    ParisAgreementScreenViewModel instance = newInstance(savedStateHandleProvider.get(), iyzicoSubmerchantAgreementUseCaseProvider.get(), getAgreementUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  public static ParisAgreementScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      IyzicoSubmerchantAgreementUseCase iyzicoSubmerchantAgreementUseCase,
      GetAgreementUseCase getAgreementUseCase) {
    return new ParisAgreementScreenViewModel(savedStateHandle, iyzicoSubmerchantAgreementUseCase, getAgreementUseCase);
  }
}
