/*
 * Dagger factory that builds the CategoryObjectApiService from a Retrofit instance by delegating
 * to CategoryObjectModule.Companion.provideApiService. get() fetches the Retrofit from its
 * provider and passes it to the static proxyProvideApiService, which a caller that already holds a
 * Retrofit can also use directly.
 */
package com.jalvera.common.data.di;

import com.jalvera.common.data.repo.CategoryObjectApiService;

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
public final class CategoryObjectModule_Companion_ProvideApiServiceFactory implements Factory<CategoryObjectApiService> {
    public Provider<Retrofit> retrofitProvider;

    @Override // javax.inject.Provider
    public CategoryObjectApiService get() {
        return proxyProvideApiService(this.retrofitProvider.get());
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
     * no null service is handed out.
     */
    public static CategoryObjectApiService proxyProvideApiService(Retrofit retrofit) {
        return (CategoryObjectApiService) Preconditions.checkNotNullFromProvides(CategoryObjectModule.Companion.provideApiService(retrofit));
    }
}
