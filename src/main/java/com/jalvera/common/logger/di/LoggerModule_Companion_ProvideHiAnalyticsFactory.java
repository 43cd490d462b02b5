/*
 * Supplies the HiAnalyticsInstance to Dagger. get() takes a Context from contextProvider and
 * passes it to LoggerModule.Companion.provideHiAnalytics. The static proxy runs the same step with
 * a Context the caller passes in.
 */
package com.jalvera.common.logger.di;

import android.content.Context;

import com.huawei.hms.analytics.HiAnalyticsInstance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggerModule_Companion_ProvideHiAnalyticsFactory implements Factory<HiAnalyticsInstance> {
  public Provider<Context> contextProvider;

  @Override
  public HiAnalyticsInstance get() {
    return proxyProvideHiAnalytics(contextProvider.get());
  }

  public static HiAnalyticsInstance proxyProvideHiAnalytics(Context context) {
    // checkNotNullFromProvides throws if provideHiAnalytics returns null, so this method returns
    // only non-null instances.
    return (HiAnalyticsInstance) Preconditions.checkNotNullFromProvides(LoggerModule.Companion.provideHiAnalytics(context));
  }
}
