/*
 * Dagger factory for UsersRepositoryImpl, whose only dependency is a UsersRemoteDataSource. get()
 * takes the source from remoteDataSourceProvider and passes it to newInstance, which calls the
 * constructor. No instance is kept, so every get() returns a new repository built on whatever
 * source the provider yields.
 */
package com.jalvera.common.data.repo;

import com.jalvera.common.data.repo.datasource.UsersRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UsersRepositoryImpl_Factory implements Factory<UsersRepositoryImpl> {
    public Provider<UsersRemoteDataSource> remoteDataSourceProvider;

    @Override // javax.inject.Provider
    public UsersRepositoryImpl get() {
        return newInstance(this.remoteDataSourceProvider.get());
    }

    public static UsersRepositoryImpl newInstance(UsersRemoteDataSource usersRemoteDataSource) {
        return new UsersRepositoryImpl(usersRemoteDataSource);
    }
}
