package com.jalvera.arch.service;

import com.jalvera.arch.repository.ApplicationRepository;
import com.jalvera.common.bridge.AppConfigProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HuaweiPushService_MembersInjector implements MembersInjector<HuaweiPushService> {
  // Fields are assigned directly, so the target fields must stay non-private; Hilt calls these
  // before the service handles any callback.
  public static void injectApplicationRepository(HuaweiPushService instance,
      ApplicationRepository applicationRepository) {
    instance.applicationRepository = applicationRepository;
  }

  public static void injectAppConfigProvider(HuaweiPushService instance,
      AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }
}
