/*
 * Dagger factory that assembles CategoryObjectRepositoryImpl from a local and a remote data source
 * by calling its constructor directly. get() resolves both providers, local first and then remote,
 * and passes them to newInstance. This class keeps no instance, so each get() creates a new
 * repository.
 */
package com.jalvera.common.data.repo;

import com.jalvera.common.data.repo.datasource.CategoryObjectLocalDataSource;
import com.jalvera.common.data.repo.datasource.CategoryObjectRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CategoryObjectRepositoryImpl_Factory implements Factory<CategoryObjectRepositoryImpl> {
    public Provider<CategoryObjectLocalDataSource> localDataSourceProvider;
    public Provider<CategoryObjectRemoteDataSource> remoteDataSourceProvider;

    @Override // javax.inject.Provider
    public CategoryObjectRepositoryImpl get() {
        return newInstance(this.localDataSourceProvider.get(), this.remoteDataSourceProvider.get());
    }

    /**
     * The two sources have distinct types, so passing them in the wrong order would not compile.
     * The constructor takes the local source first and the remote source second.
     */
    public static CategoryObjectRepositoryImpl newInstance(CategoryObjectLocalDataSource categoryObjectLocalDataSource, CategoryObjectRemoteDataSource categoryObjectRemoteDataSource) {
        return new CategoryObjectRepositoryImpl(categoryObjectLocalDataSource, categoryObjectRemoteDataSource);
    }
}
