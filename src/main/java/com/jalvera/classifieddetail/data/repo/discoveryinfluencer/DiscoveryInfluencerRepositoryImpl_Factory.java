/*
 * Supplies DiscoveryInfluencerRepositoryImpl objects to Dagger, built from the
 * DiscoveryInfluencerRemoteDataSource that sourceProvider returns; get() resolves it and forwards
 * it to newInstance.
 */
package com.jalvera.classifieddetail.data.repo.discoveryinfluencer;

import com.jalvera.classifieddetail.data.repo.discoveryinfluencer.datasource.DiscoveryInfluencerRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryInfluencerRepositoryImpl_Factory implements Factory<DiscoveryInfluencerRepositoryImpl> {
  /**
   * Must be set before get() is called; a null field makes get() throw NullPointerException.
   */
  public Provider<DiscoveryInfluencerRemoteDataSource> sourceProvider;

  @Override
  public DiscoveryInfluencerRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static DiscoveryInfluencerRepositoryImpl newInstance(
      DiscoveryInfluencerRemoteDataSource source) {
    // The repository is built from this one remote source alone, with no local source passed in.
    return new DiscoveryInfluencerRepositoryImpl(source);
  }
}
