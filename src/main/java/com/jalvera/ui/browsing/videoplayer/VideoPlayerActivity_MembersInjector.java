/*
 * Fills VideoPlayerActivity's two @Inject fields. injectMembers takes one value from each provider
 * and writes it through the static setters, which can also be called on their own to assign a
 * single field.
 */
package com.jalvera.ui.browsing.videoplayer;

import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppBridgeProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  public Provider<AppConfigProvider> appConfigProviderProvider;

  public Provider<LegacyAppBridgeProvider> legacyAppBridgeProviderProvider;

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    // Both providers must be set before this call, and each provider's get() runs once per
    // injected activity.
    injectAppConfigProvider(instance, appConfigProviderProvider.get());
    injectLegacyAppBridgeProvider(instance, legacyAppBridgeProviderProvider.get());
  }

  public static void injectAppConfigProvider(VideoPlayerActivity instance,
      AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }

  public static void injectLegacyAppBridgeProvider(VideoPlayerActivity instance,
      LegacyAppBridgeProvider legacyAppBridgeProvider) {
    instance.legacyAppBridgeProvider = legacyAppBridgeProvider;
  }
}
