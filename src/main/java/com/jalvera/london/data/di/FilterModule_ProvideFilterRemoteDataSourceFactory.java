/*
 * Supplies FilterRemoteDataSource: get() reads a LondonApiService from apiServiceProvider and
 * passes it to FilterModule.INSTANCE through the static method. A null result makes
 * checkNotNullFromProvides throw.
 */
package com.jalvera.london.data.di;

import com.jalvera.london.data.repo.LondonApiService;
import com.jalvera.london.data.repo.filter.datasource.FilterRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterModule_ProvideFilterRemoteDataSourceFactory implements Factory<FilterRemoteDataSource> {
    /**
     * Must be assigned before get(), which reads it on each call.
     */
    public Provider<LondonApiService> apiServiceProvider;

    @Override
    public FilterRemoteDataSource get() {
        return provideFilterRemoteDataSource(this.apiServiceProvider.get());
    }

    public static FilterRemoteDataSource provideFilterRemoteDataSource(LondonApiService apiService) {
        return Preconditions.checkNotNullFromProvides(FilterModule.INSTANCE.provideFilterRemoteDataSource(apiService));
    }
}
