package com.jalvera.normalapp;

import com.adjust.sdk.AdjustConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Static-only injector: the field write is the whole injection, so the field must stay non-private
 * for this class to set it.
 */
@QualifierMetadata
@DaggerGenerated
public final class SahiNormalApplication_MembersInjector implements MembersInjector<SahiNormalApplication> {
  /**
   * Injects the given arguments into the {@link com.jalvera.normalapp.SahiNormalApplication#adjustConfig} field.
   */
  public static void injectAdjustConfig(SahiNormalApplication instance, AdjustConfig adjustConfig) {
    instance.adjustConfig = adjustConfig;
  }
}
