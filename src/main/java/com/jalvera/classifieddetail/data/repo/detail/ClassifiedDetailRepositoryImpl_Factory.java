/*
 * Assembles ClassifiedDetailRepositoryImpl objects for Dagger from a local and a remote detail
 * data source, each pulled from its own provider field when get() runs. newInstance holds the
 * construction itself, so the same wiring works with or without providers.
 */
package com.jalvera.classifieddetail.data.repo.detail;

import com.jalvera.classifieddetail.data.repo.detail.datasource.ClassifiedDetailLocalDataSource;
import com.jalvera.classifieddetail.data.repo.detail.datasource.ClassifiedDetailRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassifiedDetailRepositoryImpl_Factory implements Factory<ClassifiedDetailRepositoryImpl> {
  /**
   * Both provider fields are read on every get(); if either is unset, get() throws
   * NullPointerException.
   */
  public Provider<ClassifiedDetailLocalDataSource> localDataSourceProvider;

  public Provider<ClassifiedDetailRemoteDataSource> remoteDataSourceProvider;

  @Override
  public ClassifiedDetailRepositoryImpl get() {
    // Arguments are evaluated left to right, so the local source is resolved before the remote
    // one.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static ClassifiedDetailRepositoryImpl newInstance(
      ClassifiedDetailLocalDataSource localDataSource,
      ClassifiedDetailRemoteDataSource remoteDataSource) {
    return new ClassifiedDetailRepositoryImpl(localDataSource, remoteDataSource);
  }
}
