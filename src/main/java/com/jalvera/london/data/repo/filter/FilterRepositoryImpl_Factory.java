/*
 * Builds FilterRepositoryImpl for Dagger: get() fetches a FilterRemoteDataSource from
 * sourceProvider, and newInstance wraps it in a new repository.
 */
package com.jalvera.london.data.repo.filter;

import com.jalvera.london.data.repo.filter.datasource.FilterRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class FilterRepositoryImpl_Factory implements Factory<FilterRepositoryImpl> {
  public Provider<FilterRemoteDataSource> sourceProvider;

  @Override
  public FilterRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  /**
   * Static, so the repository can be built from an existing source without setting any provider.
   */
  public static FilterRepositoryImpl newInstance(FilterRemoteDataSource source) {
    return new FilterRepositoryImpl(source);
  }
}
