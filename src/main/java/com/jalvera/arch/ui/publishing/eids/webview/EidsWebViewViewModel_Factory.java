/*
 * Builds EidsWebViewViewModel for Dagger. get() reads the single PostClassifiedFunnelTraceUseCase
 * provider and passes its value to newInstance, which calls the constructor. The public provider
 * field must be set before get(), and newInstance can be called directly with a ready use case.
 */
package com.jalvera.arch.ui.publishing.eids.webview;

import com.jalvera.arch.domain.publishing.PostClassifiedFunnelTraceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EidsWebViewViewModel_Factory implements Factory<EidsWebViewViewModel> {
  public Provider<PostClassifiedFunnelTraceUseCase> postClassifiedFunnelTraceUseCaseProvider;

  @Override
  public EidsWebViewViewModel get() {
    return newInstance(postClassifiedFunnelTraceUseCaseProvider.get());
  }

  public static EidsWebViewViewModel newInstance(
      PostClassifiedFunnelTraceUseCase postClassifiedFunnelTraceUseCase) {
    return new EidsWebViewViewModel(postClassifiedFunnelTraceUseCase);
  }
}
