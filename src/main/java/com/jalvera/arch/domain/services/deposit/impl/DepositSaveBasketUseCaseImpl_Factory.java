/*
 * Supplies DepositSaveBasketUseCaseImpl instances as a Dagger Factory. get() resolves the data
 * source from dataSourceProvider on every call and builds a fresh use case around it through
 * newInstance.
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
public final class DepositSaveBasketUseCaseImpl_Factory implements Factory<DepositSaveBasketUseCaseImpl> {
    /**
     * Raw Provider; the value it returns is untyped until get() casts it.
     */
    public Provider dataSourceProvider;

    @Override
    public DepositSaveBasketUseCaseImpl get() {
        return newInstance((ServicesDataSource) dataSourceProvider.get());
    }

    /**
     * Static route that builds a use case from an explicit data source without touching the
     * provider.
     */
    public static DepositSaveBasketUseCaseImpl newInstance(ServicesDataSource dataSource) {
        return new DepositSaveBasketUseCaseImpl(dataSource);
    }
}
