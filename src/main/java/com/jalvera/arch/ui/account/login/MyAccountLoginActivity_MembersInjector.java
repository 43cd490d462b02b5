/*
 * Injects MyAccountLoginActivity's loginFunnelUseCase and appConfigProvider fields. injectMembers
 * fetches one value from each provider and passes it to a static setter, which assigns it straight
 * onto the instance.
 */
package com.jalvera.arch.ui.account.login;

import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase;
import com.jalvera.common.bridge.AppConfigProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAccountLoginActivity_MembersInjector implements MembersInjector<MyAccountLoginActivity> {
  @Override
  public void injectMembers(MyAccountLoginActivity instance) {
    // The funnel use case is set before the config provider. Both providers are read again on
    // every call, so injecting twice assigns whatever they return the second time.
    injectLoginFunnelUseCase(instance, loginFunnelUseCaseProvider.get());
    injectAppConfigProvider2(instance, appConfigProviderProvider.get());
  }
  public Provider<LoginFunnelEdrUseCase> loginFunnelUseCaseProvider;

  public Provider<AppConfigProvider> appConfigProviderProvider;

  public static void injectLoginFunnelUseCase(MyAccountLoginActivity instance,
      LoginFunnelEdrUseCase loginFunnelUseCase) {
    instance.loginFunnelUseCase = loginFunnelUseCase;
  }

  public static void injectAppConfigProvider2(MyAccountLoginActivity instance,
      AppConfigProvider appConfigProvider) {
    // The "2" tells this injector from BaseActivity's for the field of the same name, which
    // MyAccountLoginActivity's own appConfigProvider hides.
    instance.appConfigProvider = appConfigProvider;
  }
}
