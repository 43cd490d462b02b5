/*
 * Creates FavoriteRepositoryImpl for Dagger: get() obtains a FavoriteRemoteDataSource from
 * sourceProvider, and newInstance passes it to the repository constructor.
 */
package com.jalvera.london.data.repo.favorite;

import com.jalvera.london.data.repo.favorite.datasource.FavoriteRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class FavoriteRepositoryImpl_Factory implements Factory<FavoriteRepositoryImpl> {
  /**
   * Must be assigned before get(). Each get() calls it once and builds one repository, so two
   * get() calls give two repositories.
   */
  public Provider<FavoriteRemoteDataSource> sourceProvider;

  @Override
  public FavoriteRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static FavoriteRepositoryImpl newInstance(FavoriteRemoteDataSource source) {
    return new FavoriteRepositoryImpl(source);
  }
}
