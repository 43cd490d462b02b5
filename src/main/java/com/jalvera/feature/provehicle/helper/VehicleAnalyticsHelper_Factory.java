/*
 * Creates a VehicleAnalyticsHelper from a LegacyAppBridgeProvider. get pulls one bridge from the
 * provider field and hands it to newInstance, which calls the constructor. A new helper is built
 * on every get call.
 */
package com.jalvera.feature.provehicle.helper;

import com.jalvera.common.bridge.LegacyAppBridgeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleAnalyticsHelper_Factory implements Factory<VehicleAnalyticsHelper> {
  public Provider<LegacyAppBridgeProvider> legacyAppBridgeProvider;

  @Override
  public VehicleAnalyticsHelper get() {
    return newInstance(legacyAppBridgeProvider.get());
  }

  public static VehicleAnalyticsHelper newInstance(LegacyAppBridgeProvider legacyAppBridge) {
    return new VehicleAnalyticsHelper(legacyAppBridge);
  }
}
