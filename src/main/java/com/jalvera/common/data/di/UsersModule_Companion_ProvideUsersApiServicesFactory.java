/*
 * Dagger factory for UsersApiServices. get() takes a Retrofit from retrofitProvider and passes it
 * to the static proxyProvideUsersApiServices. That method calls
 * UsersModule.Companion.provideUsersApiServices and turns a null result into a
 * NullPointerException through checkNotNullFromProvides. No instance is kept, so every get()
 * reaches the module anew.
 */
package com.jalvera.common.data.di;

import com.jalvera.common.data.repo.UsersApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UsersModule_Companion_ProvideUsersApiServicesFactory implements Factory<UsersApiServices> {
    public Provider<Retrofit> retrofitProvider;

    @Override // javax.inject.Provider
    public UsersApiServices get() {
        return proxyProvideUsersApiServices(this.retrofitProvider.get());
    }

    public static UsersApiServices proxyProvideUsersApiServices(Retrofit retrofit) {
        return (UsersApiServices) Preconditions.checkNotNullFromProvides(UsersModule.Companion.provideUsersApiServices(retrofit));
    }
}
