/*
 * Builds a RegisterLastStepViewModel from its single use case. get() asks
 * traceRegisterFunnelEdrUseCaseProvider for a value and passes it to newInstance, which calls the
 * constructor.
 */
package com.jalvera.arch.ui.account.registerlaststep;

import com.jalvera.arch.domain.account.impl.TraceRegisterFunnelEdrUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterLastStepViewModel_Factory implements Factory<RegisterLastStepViewModel> {
  /**
   * Public and not assigned in this class. It must be set before get() runs, or that call throws
   * NullPointerException.
   */
  public Provider<TraceRegisterFunnelEdrUseCase> traceRegisterFunnelEdrUseCaseProvider;

  @Override
  public RegisterLastStepViewModel get() {
    return newInstance(traceRegisterFunnelEdrUseCaseProvider.get());
  }

  public static RegisterLastStepViewModel newInstance(
      TraceRegisterFunnelEdrUseCase traceRegisterFunnelEdrUseCase) {
    return new RegisterLastStepViewModel(traceRegisterFunnelEdrUseCase);
  }
}
