/*
 * Supplies ValuationResultUseCaseImpl objects for the Dagger Factory contract; get pulls a
 * ServicesDataSource from servicesDataSourceProvider, and newInstance hands it to the constructor.
 */
package com.jalvera.arch.domain.services.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValuationResultUseCaseImpl_Factory implements Factory<ValuationResultUseCaseImpl> {
  public Provider<ServicesDataSource> servicesDataSourceProvider;

  // A new use case is built on every call, and the provider field must already be assigned.
  @Override
  public ValuationResultUseCaseImpl get() {
    return newInstance(servicesDataSourceProvider.get());
  }

  public static ValuationResultUseCaseImpl newInstance(ServicesDataSource servicesDataSource) {
    return new ValuationResultUseCaseImpl(servicesDataSource);
  }
}
