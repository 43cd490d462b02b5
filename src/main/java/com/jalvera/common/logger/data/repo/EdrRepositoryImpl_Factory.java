/*
 * Supplies EdrRepositoryImpl objects: get fetches an EdrRemoteDataSource from its provider and
 * passes it to newInstance, which calls the constructor, so the repository receives whatever data
 * source that provider returns at call time.
 */
package com.jalvera.common.logger.data.repo;

import com.jalvera.common.logger.data.repo.datasource.remote.EdrRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EdrRepositoryImpl_Factory implements Factory<EdrRepositoryImpl> {
  public Provider<EdrRemoteDataSource> edrRemoteDataSourceProvider;

  @Override
  public EdrRepositoryImpl get() {
    return newInstance(edrRemoteDataSourceProvider.get());
  }

  public static EdrRepositoryImpl newInstance(EdrRemoteDataSource edrRemoteDataSource) {
    return new EdrRepositoryImpl(edrRemoteDataSource);
  }
}
