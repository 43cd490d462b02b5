package com.jalvera.normalapp;

import com.adjust.sdk.AdjustConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Dagger member injector for SahiNormalApplication: the field write is the whole injection, so the
 * field must stay non-private for this class to set it.
 */
@QualifierMetadata
@DaggerGenerated
public final class SahiNormalApplication_MembersInjector implements MembersInjector<SahiNormalApplication> {
  private final Provider<AdjustConfig> adjustConfigProvider;

  public SahiNormalApplication_MembersInjector(Provider<AdjustConfig> adjustConfigProvider) {
    this.adjustConfigProvider = adjustConfigProvider;
  }

  @Override
  public void injectMembers(SahiNormalApplication instance) {
    injectAdjustConfig(instance, adjustConfigProvider.get());
  }

  /**
   * Injects the given arguments into the {@link com.jalvera.normalapp.SahiNormalApplication#adjustConfig} field.
   */
  public static void injectAdjustConfig(SahiNormalApplication instance, AdjustConfig adjustConfig) {
    instance.adjustConfig = adjustConfig;
  }
}
