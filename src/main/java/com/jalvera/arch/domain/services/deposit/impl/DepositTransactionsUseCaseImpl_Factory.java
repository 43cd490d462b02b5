/*
 * Builds DepositTransactionsUseCaseImpl instances as a Dagger Factory. get() pulls a data source
 * from dataSourceProvider and wraps it in a new use case through newInstance.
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
public final class DepositTransactionsUseCaseImpl_Factory implements Factory<DepositTransactionsUseCaseImpl> {
    /**
     * Raw Provider, hence the cast in get().
     */
    public Provider dataSourceProvider;

    @Override
    public DepositTransactionsUseCaseImpl get() {
        return newInstance((ServicesDataSource) dataSourceProvider.get());
    }

    /**
     * Static builder for callers that already hold a data source and skip the provider.
     */
    public static DepositTransactionsUseCaseImpl newInstance(ServicesDataSource dataSource) {
        return new DepositTransactionsUseCaseImpl(dataSource);
    }
}
