/*
 * Supplies ExtraAttributesRepositoryImpl to Dagger: get() takes a VehicleValuationRemoteDataSource
 * from sourceProvider, and newInstance builds the repository around it.
 */
package com.jalvera.london.data.repo.otobid.extraattributes;

import com.jalvera.london.data.repo.otobid.datasource.VehicleValuationRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ExtraAttributesRepositoryImpl_Factory implements Factory<ExtraAttributesRepositoryImpl> {
  /**
   * Assign this before get(). Each get() asks it again, so repositories share a source only if the
   * provider returns the same one.
   */
  public Provider<VehicleValuationRemoteDataSource> sourceProvider;

  @Override
  public ExtraAttributesRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static ExtraAttributesRepositoryImpl newInstance(
      VehicleValuationRemoteDataSource source) {
    return new ExtraAttributesRepositoryImpl(source);
  }
}
