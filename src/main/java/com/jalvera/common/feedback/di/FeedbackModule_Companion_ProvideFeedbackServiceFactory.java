/*
 * Supplies a LanraliaFeedback by delegating to FeedbackModule.Companion.provideFeedbackService.
 * The Context and AppBridgeProvider it passes come from the two provider fields. The static method
 * wraps the module's result in a non-null check, so a null return throws instead of being
 * injected.
 */
package com.jalvera.common.feedback.di;

import android.content.Context;

import com.jalvera.common.feature.bridge.AppBridgeProvider;
import com.jalvera.common.feedback.LanraliaFeedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackModule_Companion_ProvideFeedbackServiceFactory implements Factory<LanraliaFeedback> {
  public Provider<Context> contextProvider;

  // Must be assigned along with contextProvider before get(). Both are read on every call, and
  // nothing is cached here.
  public Provider<AppBridgeProvider> appBridgeProviderProvider;

  @Override
  public LanraliaFeedback get() {
    // Each call builds the service again from fresh provider values; any reuse has to come from
    // the module or an outer scope.
    return provideFeedbackService(contextProvider.get(), appBridgeProviderProvider.get());
  }

  public static LanraliaFeedback provideFeedbackService(Context context,
      AppBridgeProvider appBridgeProvider) {
    // A null result from the module makes checkNotNullFromProvides throw here, so callers never
    // receive null.
    return (LanraliaFeedback) Preconditions.checkNotNullFromProvides(FeedbackModule.Companion.provideFeedbackService(context, appBridgeProvider));
  }
}
