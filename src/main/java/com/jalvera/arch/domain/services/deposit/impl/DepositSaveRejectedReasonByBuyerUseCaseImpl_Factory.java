/*
 * Creates DepositSaveRejectedReasonByBuyerUseCaseImpl objects through Dagger's Factory contract.
 * get() reads the data source from dataSourceProvider, casts it, and delegates to newInstance,
 * which calls the constructor. The provider must be set before get() runs.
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
public final class DepositSaveRejectedReasonByBuyerUseCaseImpl_Factory implements Factory<DepositSaveRejectedReasonByBuyerUseCaseImpl> {
    public Provider dataSourceProvider;

    @Override
    public DepositSaveRejectedReasonByBuyerUseCaseImpl get() {
        // A new use case is built on each call; a non-ServicesDataSource value from the provider
        // fails the cast with ClassCastException.
        return newInstance((ServicesDataSource) dataSourceProvider.get());
    }

    public static DepositSaveRejectedReasonByBuyerUseCaseImpl newInstance(ServicesDataSource dataSource) {
        return new DepositSaveRejectedReasonByBuyerUseCaseImpl(dataSource);
    }
}
