/*
 * Builds CategoryObjectRemoteDataSourceImpl instances for Dagger by taking a
 * CategoryObjectApiService from serviceProvider and handing it to the constructor.
 */
package com.jalvera.common.data.repo.datasource;

import com.jalvera.common.data.repo.CategoryObjectApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryObjectRemoteDataSourceImpl_Factory implements Factory<CategoryObjectRemoteDataSourceImpl> {
  /**
   * No code here assigns this field, so it must be set before get(), which reads it on each call.
   */
  public Provider<CategoryObjectApiService> serviceProvider;

  @Override
  public CategoryObjectRemoteDataSourceImpl get() {
    // Every call asks the provider again and runs the constructor, so two calls give two separate
    // data source objects.
    return newInstance(serviceProvider.get());
  }

  public static CategoryObjectRemoteDataSourceImpl newInstance(
      CategoryObjectApiService service) {
    return new CategoryObjectRemoteDataSourceImpl(service);
  }
}
