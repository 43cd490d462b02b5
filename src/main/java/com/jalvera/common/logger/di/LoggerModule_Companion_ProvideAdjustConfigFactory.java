/*
 * Supplies an AdjustConfig: get() pulls a Context and an AppConfigProvider from the two provider
 * fields and hands them to LoggerModule.Companion.provideAdjustConfig, refusing a null result.
 * Both fields start unset, so they must be assigned before get() is called.
 */
package com.jalvera.common.logger.di;

import android.content.Context;

import com.adjust.sdk.AdjustConfig;
import com.jalvera.common.bridge.AppConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggerModule_Companion_ProvideAdjustConfigFactory implements Factory<AdjustConfig> {
  public Provider<Context> contextProvider;

  public Provider<AppConfigProvider> appConfigProvider;

  @Override
  public AdjustConfig get() {
    return provideAdjustConfig(contextProvider.get(), appConfigProvider.get());
  }

  /**
   * Static form for callers that already hold both arguments; checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static AdjustConfig provideAdjustConfig(Context context, AppConfigProvider appConfig) {
    return Preconditions.checkNotNullFromProvides(LoggerModule.Companion.provideAdjustConfig(context, appConfig));
  }
}
