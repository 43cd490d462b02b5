/*
 * Dagger factory for ClientRepositoryImpl, whose only dependency is a ClientRemoteDataSource.
 * get() takes the source from remoteDataSourceProvider and passes it to newInstance, which calls
 * the constructor. No instance is kept, so every get() returns a new repository built on whatever
 * source the provider yields.
 */
package com.jalvera.common.data.repo;

import com.jalvera.common.data.repo.datasource.ClientRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClientRepositoryImpl_Factory implements Factory<ClientRepositoryImpl> {
    public Provider<ClientRemoteDataSource> remoteDataSourceProvider;

    @Override // javax.inject.Provider
    public ClientRepositoryImpl get() {
        return newInstance(this.remoteDataSourceProvider.get());
    }

    public static ClientRepositoryImpl newInstance(ClientRemoteDataSource clientRemoteDataSource) {
        return new ClientRepositoryImpl(clientRemoteDataSource);
    }
}
