/*
 * Member injector for PublishClassifiedActivity: injectMembers takes a LoginFunnelEdrUseCase from
 * its provider and assigns it to the activity's loginFunnelUseCase field.
 */
package com.jalvera.ui.publishing;

import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PublishClassifiedActivity_MembersInjector implements MembersInjector<PublishClassifiedActivity> {
  private final Provider<LoginFunnelEdrUseCase> loginFunnelUseCaseProvider;

  public PublishClassifiedActivity_MembersInjector(Provider<LoginFunnelEdrUseCase> loginFunnelUseCaseProvider) {
    this.loginFunnelUseCaseProvider = loginFunnelUseCaseProvider;
  }

  @Override
  public void injectMembers(PublishClassifiedActivity instance) {
    // Calls get() on each injection, so whether instances are shared depends on the provider's
    // scope.
    injectLoginFunnelEdrUseCase(instance, loginFunnelUseCaseProvider.get());
  }

  /**
   * Static, so the field can also be set directly with an instance already in hand, without the
   * provider.
   */
  public static void injectLoginFunnelEdrUseCase(PublishClassifiedActivity instance,
      LoginFunnelEdrUseCase loginFunnelUseCase) {
    instance.loginFunnelUseCase = loginFunnelUseCase;
  }
}
