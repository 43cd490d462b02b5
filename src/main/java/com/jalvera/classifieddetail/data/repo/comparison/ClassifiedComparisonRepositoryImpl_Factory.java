/*
 * Builds ClassifiedComparisonRepositoryImpl objects for Dagger from one local and one remote
 * comparison data source, each taken from its own provider field. get() resolves both providers
 * and passes the results to the static newInstance, which can also be called directly with
 * ready-made sources.
 */
package com.jalvera.classifieddetail.data.repo.comparison;

import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.ClassifiedComparisonLocalDataSource;
import com.jalvera.classifieddetail.data.repo.comparison.datasource.remote.ClassifiedComparisonRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassifiedComparisonRepositoryImpl_Factory implements Factory<ClassifiedComparisonRepositoryImpl> {
  /**
   * Both provider fields are read on every get() call with no null check, so each must be assigned
   * first; an unset one makes get() throw NullPointerException.
   */
  public Provider<ClassifiedComparisonLocalDataSource> localDataSourceProvider;

  public Provider<ClassifiedComparisonRemoteDataSource> remoteDataSourceProvider;

  @Override
  public ClassifiedComparisonRepositoryImpl get() {
    // Java evaluates arguments left to right, so the local source is requested before the remote
    // one.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static ClassifiedComparisonRepositoryImpl newInstance(
      ClassifiedComparisonLocalDataSource localDataSource,
      ClassifiedComparisonRemoteDataSource remoteDataSource) {
    // Uses new, so every call returns a separate repository even when the providers hand back
    // shared sources.
    return new ClassifiedComparisonRepositoryImpl(localDataSource, remoteDataSource);
  }
}
