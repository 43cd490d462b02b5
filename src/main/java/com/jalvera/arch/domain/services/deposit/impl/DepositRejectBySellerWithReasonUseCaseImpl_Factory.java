/*
 * Builds DepositRejectBySellerWithReasonUseCaseImpl objects through Dagger's Factory interface.
 * get() takes a data source from dataSourceProvider, casts it, and hands it to newInstance, which
 * calls the constructor. dataSourceProvider must be assigned before get() is called.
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
public final class DepositRejectBySellerWithReasonUseCaseImpl_Factory implements Factory<DepositRejectBySellerWithReasonUseCaseImpl> {
    /**
     * Raw Provider, so its result is untyped and get() has to cast it.
     */
    public Provider dataSourceProvider;

    @Override
    public DepositRejectBySellerWithReasonUseCaseImpl get() {
        // Each call builds a new use case. The cast throws ClassCastException if the provider
        // yields something other than a ServicesDataSource.
        return newInstance((ServicesDataSource) dataSourceProvider.get());
    }

    public static DepositRejectBySellerWithReasonUseCaseImpl newInstance(ServicesDataSource dataSource) {
        return new DepositRejectBySellerWithReasonUseCaseImpl(dataSource);
    }
}
