/*
 * Dagger factory for GetCategoryUseCaseImpl, built on an ApplicationRemoteDataSource: get reads
 * one from the provider and passes it to newInstance, which calls the constructor, so each get
 * gives a new instance. The provider must be set before get.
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
public final class GetCategoryUseCaseImpl_Factory implements Factory<GetCategoryUseCaseImpl> {
  public Provider<ApplicationRemoteDataSource> provider;

  @Override
  public GetCategoryUseCaseImpl get() {
    return newInstance(provider.get());
  }

  public static GetCategoryUseCaseImpl newInstance(ApplicationRemoteDataSource dataSource) {
    return new GetCategoryUseCaseImpl(dataSource);
  }
}
