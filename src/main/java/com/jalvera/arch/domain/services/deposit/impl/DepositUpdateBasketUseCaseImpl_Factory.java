/*
 * Supplies DepositUpdateBasketUseCaseImpl objects through Dagger's Factory interface. get() casts
 * the provider's value to ServicesDataSource and passes it to newInstance. dataSourceProvider must
 * be assigned first.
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
public final class DepositUpdateBasketUseCaseImpl_Factory implements Factory<DepositUpdateBasketUseCaseImpl> {
    public Provider dataSourceProvider;

    @Override
    public DepositUpdateBasketUseCaseImpl get() {
        // Each call yields a separate use case; the cast throws ClassCastException for any other
        // type.
        return newInstance((ServicesDataSource) dataSourceProvider.get());
    }

    public static DepositUpdateBasketUseCaseImpl newInstance(ServicesDataSource dataSource) {
        return new DepositUpdateBasketUseCaseImpl(dataSource);
    }
}
