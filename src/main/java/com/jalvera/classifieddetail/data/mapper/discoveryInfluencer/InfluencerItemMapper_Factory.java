/*
 * Creates an InfluencerItemMapper around an ImageUrlMapper from imageUrlMapperProvider; the result
 * is what DiscoveryListMapper_Factory requests in turn.
 */
package com.jalvera.classifieddetail.data.mapper.discoveryInfluencer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InfluencerItemMapper_Factory implements Factory<InfluencerItemMapper> {
  public Provider<ImageUrlMapper> imageUrlMapperProvider;

  @Override
  public InfluencerItemMapper get() {
    // Each call returns a new InfluencerItemMapper, and the provider is asked again every time.
    return newInstance(imageUrlMapperProvider.get());
  }

  public static InfluencerItemMapper newInstance(ImageUrlMapper imageUrlMapper) {
    return new InfluencerItemMapper(imageUrlMapper);
  }
}
