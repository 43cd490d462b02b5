/*
 * Creates DepositUserMessageUseCaseImpl instances as a Dagger Factory. get() resolves the data
 * source from dataSourceProvider and builds a new use case through newInstance on every call.
 */
package com.jalvera.arch.domain.services.deposit.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DepositUserMessageUseCaseImpl_Factory implements Factory<DepositUserMessageUseCaseImpl> {
    /**
     * Raw Provider; get() casts its value to ServicesDataSource.
     */
    public Provider dataSourceProvider;

    @Override
    public DepositUserMessageUseCaseImpl get() {
        return newInstance((ServicesDataSource) dataSourceProvider.get());
    }

    /**
     * Static route that wraps an explicit data source without consulting the provider.
     */
    public static DepositUserMessageUseCaseImpl newInstance(ServicesDataSource dataSource) {
        return new DepositUserMessageUseCaseImpl(dataSource);
    }
}
