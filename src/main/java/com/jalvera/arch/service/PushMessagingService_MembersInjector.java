/*
 * Fills a PushMessagingService's two injected fields from Dagger providers. injectMembers takes
 * appConfigProvider first, then applicationRepository, and passes each to a static helper that
 * assigns the public field directly. The helpers can also be called alone with a value that is
 * already resolved, which lets one field be set without touching the other provider.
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
public final class PushMessagingService_MembersInjector implements MembersInjector<PushMessagingService> {
  // Each provider is asked for a value only when injectMembers runs, not when this injector is
  // built.
  private final Provider<AppConfigProvider> appConfigProviderProvider;
  private final Provider<ApplicationRepository> applicationRepositoryProvider;

  public PushMessagingService_MembersInjector(Provider<AppConfigProvider> appConfigProviderProvider,
      Provider<ApplicationRepository> applicationRepositoryProvider) {
    this.appConfigProviderProvider = appConfigProviderProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
  }

  @Override
  public void injectMembers(PushMessagingService instance) {
    injectAppConfigProvider(instance, appConfigProviderProvider.get());
    injectApplicationRepository(instance, applicationRepositoryProvider.get());
  }

  public static void injectAppConfigProvider(PushMessagingService instance,
      AppConfigProvider appConfigProvider) {
    // Stores the given value without a null check. A null here would fail later wherever
    // PushMessagingService reads the package name.
    instance.appConfigProvider = appConfigProvider;
  }

  public static void injectApplicationRepository(PushMessagingService instance,
      ApplicationRepository applicationRepository) {
    instance.applicationRepository = applicationRepository;
  }
}
