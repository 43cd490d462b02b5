/*
 * Dagger factory for GetMetaDataForCategoryUseCaseImpl, built on an ApplicationRemoteDataSource:
 * get reads one from the provider and passes it to newInstance, which calls the constructor, so
 * each get gives a new instance. The provider must be set before get.
 */
package com.jalvera.arch.domain.services.realestate.imp;

import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMetaDataForCategoryUseCaseImpl_Factory implements Factory<GetMetaDataForCategoryUseCaseImpl> {
  public Provider<ApplicationRemoteDataSource> provider;

  @Override
  public GetMetaDataForCategoryUseCaseImpl get() {
    return newInstance(provider.get());
  }

  public static GetMetaDataForCategoryUseCaseImpl newInstance(ApplicationRemoteDataSource dataSource) {
    return new GetMetaDataForCategoryUseCaseImpl(dataSource);
  }
}
