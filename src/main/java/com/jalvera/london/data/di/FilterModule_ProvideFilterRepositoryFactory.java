/*
 * Supplies FilterRepository by passing the FilterRemoteDataSource from remoteDataSourceProvider to
 * FilterModule.INSTANCE, and rejects null. Its input is the type built by
 * FilterModule_ProvideFilterRemoteDataSourceFactory.
 */
package com.jalvera.london.data.di;

import com.jalvera.london.data.repo.filter.FilterRepository;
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
public final class FilterModule_ProvideFilterRepositoryFactory implements Factory<FilterRepository> {
    /**
     * Must be set before get(); get() reads it on every call.
     */
    public Provider<FilterRemoteDataSource> remoteDataSourceProvider;

    @Override
    public FilterRepository get() {
        return provideFilterRepository(this.remoteDataSourceProvider.get());
    }

    public static FilterRepository provideFilterRepository(FilterRemoteDataSource remoteDataSource) {
        return Preconditions.checkNotNullFromProvides(FilterModule.INSTANCE.provideFilterRepository(remoteDataSource));
    }
}
