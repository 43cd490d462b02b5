/*
 * Builds a RegisterViewModel from seven use cases. get() asks each Provider field for a value and
 * passes the values to newInstance, which calls the constructor with the same argument order.
 * Whether a provider returns a new or a shared instance depends on how that use case is bound, not
 * on this class.
 */
package com.jalvera.arch.ui.account.register;

import com.jalvera.arch.domain.account.CreateMailAddressUseCase;
import com.jalvera.arch.domain.account.FetchRegisterPageFieldsUseCase;
import com.jalvera.arch.domain.account.RegisterUseCase;
import com.jalvera.arch.domain.account.impl.TraceRegisterFunnelEdrUseCase;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.domain.services.ContactAgreementUseCase;
import com.jalvera.arch.domain.services.KvkkInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  /**
   * The Provider fields are public and not assigned anywhere in this class. Each must be set
   * before get() runs, or that call throws NullPointerException.
   */
  public Provider<KvkkInfoUseCase> kvkkInfoUseCaseProvider;

  public Provider<ContactAgreementUseCase> contactAgreementUseCaseProvider;

  public Provider<CreateMailAddressUseCase> createMailAddressUseCaseProvider;

  public Provider<RegisterUseCase> registerUseCaseProvider;

  public Provider<TraceRegisterFunnelEdrUseCase> traceRegisterFunnelEdrUseCaseProvider;

  public Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  public Provider<FetchRegisterPageFieldsUseCase> fetchRegisterPageFieldsUseCaseProvider;

  @Override
  public RegisterViewModel get() {
    // Arguments are evaluated left to right, so kvkkInfoUseCaseProvider is asked first and
    // fetchRegisterPageFieldsUseCaseProvider last.
    return newInstance(kvkkInfoUseCaseProvider.get(), contactAgreementUseCaseProvider.get(), createMailAddressUseCaseProvider.get(), registerUseCaseProvider.get(), traceRegisterFunnelEdrUseCaseProvider.get(), featureFlagUseCaseProvider.get(), fetchRegisterPageFieldsUseCaseProvider.get());
  }

  /**
   * Static, so code that already holds the seven use cases can build the view model without any
   * providers.
   */
  public static RegisterViewModel newInstance(KvkkInfoUseCase kvkkInfoUseCase,
      ContactAgreementUseCase contactAgreementUseCase,
      CreateMailAddressUseCase createMailAddressUseCase, RegisterUseCase registerUseCase,
      TraceRegisterFunnelEdrUseCase traceRegisterFunnelEdrUseCase,
      FeatureFlagUseCase featureFlagUseCase,
      FetchRegisterPageFieldsUseCase fetchRegisterPageFieldsUseCase) {
    return new RegisterViewModel(kvkkInfoUseCase, contactAgreementUseCase, createMailAddressUseCase, registerUseCase, traceRegisterFunnelEdrUseCase, featureFlagUseCase, fetchRegisterPageFieldsUseCase);
  }
}
