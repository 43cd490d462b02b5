/*
 * Supplies ParisTransactionsListUseCaseImpl objects to Dagger. get() takes a ServicesDataSource
 * from the provider field and passes it through the static create method to the constructor.
 */
package com.jalvera.arch.domain.services.securemoney.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParisTransactionsListUseCaseImpl_Factory implements Factory<ParisTransactionsListUseCaseImpl> {
  public Provider<ServicesDataSource> provider;

  @Override
  public ParisTransactionsListUseCaseImpl get() {
    // The provider is queried on every call and create always constructs a new object, so no
    // instance is cached here.
    return create(provider.get());
  }

  public static ParisTransactionsListUseCaseImpl create(
      ServicesDataSource s) {
    return new ParisTransactionsListUseCaseImpl(s);
  }
}
