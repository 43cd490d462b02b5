/*
 * Fills a HuaweiPushService's two injected fields from Dagger providers. injectMembers pulls one
 * value from each provider and passes it to a static helper that writes the field directly, so
 * those fields must stay non-private and visible from this package. The helpers can also be called
 * on their own with a value that is already resolved.
 */
package com.jalvera.arch.service;

import com.jalvera.arch.repository.ApplicationRepository;
import com.jalvera.common.bridge.AppConfigProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HuaweiPushService_MembersInjector implements MembersInjector<HuaweiPushService> {
  // Providers are read at injection time, not at construction, so each instance gets whatever the
  // binding supplies at that moment.
  private final Provider<ApplicationRepository> applicationRepositoryProvider;
  private final Provider<AppConfigProvider> appConfigProviderProvider;

  public HuaweiPushService_MembersInjector(Provider<ApplicationRepository> applicationRepositoryProvider,
      Provider<AppConfigProvider> appConfigProviderProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.appConfigProviderProvider = appConfigProviderProvider;
  }

  @Override
  public void injectMembers(HuaweiPushService instance) {
    injectApplicationRepository(instance, applicationRepositoryProvider.get());
    injectAppConfigProvider(instance, appConfigProviderProvider.get());
  }

  public static void injectApplicationRepository(HuaweiPushService instance,
      ApplicationRepository applicationRepository) {
    // A direct field write with no null check, so a null from the provider is stored as is.
    instance.applicationRepository = applicationRepository;
  }

  public static void injectAppConfigProvider(HuaweiPushService instance,
      AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }
}
