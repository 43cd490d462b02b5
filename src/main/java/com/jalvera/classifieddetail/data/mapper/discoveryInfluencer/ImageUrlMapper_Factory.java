/*
 * Builds an ImageUrlMapper that receives a LegacyAppBridgeProvider, fetched from the field of the
 * same name on each get() call.
 */
package com.jalvera.classifieddetail.data.mapper.discoveryInfluencer;

import com.jalvera.common.bridge.LegacyAppBridgeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageUrlMapper_Factory implements Factory<ImageUrlMapper> {
  public Provider<LegacyAppBridgeProvider> legacyAppBridgeProvider;

  @Override
  public ImageUrlMapper get() {
    return newInstance(legacyAppBridgeProvider.get());
  }

  /**
   * Static entry point that skips the provider field, so a caller can build the mapper from a
   * bridge it already holds.
   */
  public static ImageUrlMapper newInstance(LegacyAppBridgeProvider legacyAppBridgeProvider) {
    return new ImageUrlMapper(legacyAppBridgeProvider);
  }
}
