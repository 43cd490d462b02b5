/*
 * Builds EidsViewModel instances for Dagger from two use-case providers: get pulls one value from
 * each provider and passes them to newInstance, which calls the two-argument constructor.
 */
package com.jalvera.arch.ui.publishing.eids;

import com.jalvera.arch.domain.eids.EidsGovernmentTraceEdrUseCase;
import com.jalvera.arch.domain.publishing.PostClassifiedFunnelTraceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EidsViewModel_Factory implements Factory<EidsViewModel> {
  /**
   * Each provider is queried on every get call, so whether view models share a use case depends on
   * that provider's own scoping.
   */
  public Provider<PostClassifiedFunnelTraceUseCase> postClassifiedFunnelTraceUseCaseProvider;

  public Provider<EidsGovernmentTraceEdrUseCase> eidsGovernmentTraceEdrUseCaseProvider;

  @Override
  public EidsViewModel get() {
    return newInstance(postClassifiedFunnelTraceUseCaseProvider.get(), eidsGovernmentTraceEdrUseCaseProvider.get());
  }

  public static EidsViewModel newInstance(
      PostClassifiedFunnelTraceUseCase postClassifiedFunnelTraceUseCase,
      EidsGovernmentTraceEdrUseCase eidsGovernmentTraceEdrUseCase) {
    // Argument order matches the EidsViewModel constructor: the funnel trace use case first, then
    // the government trace use case.
    return new EidsViewModel(postClassifiedFunnelTraceUseCase, eidsGovernmentTraceEdrUseCase);
  }
}
