/*
 * Dagger factory for LoginRepositoryImpl, whose only dependency is a LoginRemoteDataSource. get()
 * takes the source from remoteDataSourceProvider and passes it to newInstance, which calls the
 * constructor. No instance is kept, so every get() returns a new repository built on whatever
 * source the provider yields.
 */
package com.jalvera.common.data.repo;

import com.jalvera.common.data.repo.datasource.LoginRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
    public Provider<LoginRemoteDataSource> remoteDataSourceProvider;

    @Override // javax.inject.Provider
    public LoginRepositoryImpl get() {
        return newInstance(this.remoteDataSourceProvider.get());
    }

    public static LoginRepositoryImpl newInstance(LoginRemoteDataSource loginRemoteDataSource) {
        return new LoginRepositoryImpl(loginRemoteDataSource);
    }
}
