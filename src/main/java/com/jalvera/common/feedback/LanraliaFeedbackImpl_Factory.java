/*
 * Supplies LanraliaFeedbackImpl objects: get pulls an SDK manager, a Context, an app config
 * provider and a legacy bridge provider from the four fields and hands them to newInstance in that
 * order, which matches the constructor's parameter order.
 */
package com.jalvera.common.feedback;

import android.content.Context;

import co.lanralia.feedback.managers.LanraliaSDKManager;

import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppBridgeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for LanraliaFeedbackImpl; each get call constructs a fresh instance from four
 * providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanraliaFeedbackImpl_Factory implements Factory<LanraliaFeedbackImpl> {
  public Provider<LanraliaSDKManager> lanraliaSDKManagerProvider;

  public Provider<Context> contextProvider;

  public Provider<AppConfigProvider> appConfigProvider;

  public Provider<LegacyAppBridgeProvider> legacyAppBridgeProvider;

  @Override
  public LanraliaFeedbackImpl get() {
    // Each provider is queried on this call, not when the factory is built, so the arguments are
    // whatever the providers return at that moment.
    return newInstance(lanraliaSDKManagerProvider.get(), contextProvider.get(), appConfigProvider.get(), legacyAppBridgeProvider.get());
  }

  public static LanraliaFeedbackImpl newInstance(LanraliaSDKManager lanraliaSDKManager, Context context,
      AppConfigProvider appConfigProvider, LegacyAppBridgeProvider legacyAppBridgeProvider) {
    return new LanraliaFeedbackImpl(lanraliaSDKManager, context, appConfigProvider, legacyAppBridgeProvider);
  }
}
