/*
 * Supplies GetDeleteInvoiceUseCaseImpl objects: get() takes a ServicesDataSource from the provider
 * field and passes it to the static newInstance, which calls the constructor, so each get() call
 * builds a new object.
 */
package com.jalvera.arch.domain.services.getdeleteinvoice.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDeleteInvoiceUseCaseImpl_Factory implements Factory<GetDeleteInvoiceUseCaseImpl> {
  /**
   * Must be assigned before get() runs; it is read on every call.
   */
  public Provider<ServicesDataSource> servicesDataSourceProvider;

  @Override
  public GetDeleteInvoiceUseCaseImpl get() {
    return newInstance(servicesDataSourceProvider.get());
  }

  public static GetDeleteInvoiceUseCaseImpl newInstance(ServicesDataSource servicesDataSource) {
    return new GetDeleteInvoiceUseCaseImpl(servicesDataSource);
  }
}
