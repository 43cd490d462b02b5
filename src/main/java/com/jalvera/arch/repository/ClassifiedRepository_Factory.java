/*
 * Dagger factory for ClassifiedRepository: each get() pulls the local and the remote data source
 * from their providers and passes them, local first, to newInstance, which calls the constructor.
 */
package com.jalvera.arch.repository;

import com.jalvera.arch.data.source.local.ClassifiedLocalDataSource;
import com.jalvera.arch.data.source.remote.ClassifiedRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassifiedRepository_Factory implements Factory<ClassifiedRepository> {
  private final Provider<ClassifiedLocalDataSource> localSourceProvider;

  private final Provider<ClassifiedRemoteDataSource> remoteSourceProvider;

  public ClassifiedRepository_Factory(Provider<ClassifiedLocalDataSource> localSourceProvider,
      Provider<ClassifiedRemoteDataSource> remoteSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  /**
   * Builds a new repository on every call; this factory holds no instance.
   */
  @Override
  public ClassifiedRepository get() {
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get());
  }

  /**
   * The argument order, local then remote, matches the constructor and must stay in step with it.
   */
  public static ClassifiedRepository newInstance(ClassifiedLocalDataSource localSource,
      ClassifiedRemoteDataSource remoteSource) {
    return new ClassifiedRepository(localSource, remoteSource);
  }
}
