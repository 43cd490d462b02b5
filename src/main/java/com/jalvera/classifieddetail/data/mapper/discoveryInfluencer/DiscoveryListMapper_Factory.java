/*
 * Produces a DiscoveryListMapper wrapped around the InfluencerItemMapper that
 * influencerItemMapperProvider supplies when get() runs.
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
public final class DiscoveryListMapper_Factory implements Factory<DiscoveryListMapper> {
  public Provider<InfluencerItemMapper> influencerItemMapperProvider;

  @Override
  public DiscoveryListMapper get() {
    // Every call builds a new DiscoveryListMapper and asks the provider again, so that provider
    // decides whether the inner mapper is shared.
    return newInstance(influencerItemMapperProvider.get());
  }

  public static DiscoveryListMapper newInstance(InfluencerItemMapper influencerItemMapper) {
    return new DiscoveryListMapper(influencerItemMapper);
  }
}
