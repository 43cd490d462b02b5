/*
 * Implements Dagger's Factory for GetDownloadInvoiceUseCaseImpl: get() asks the provider for a
 * ServicesDataSource and hands it to newInstance, which constructs the use case directly, giving a
 * new instance per call.
 */
package com.jalvera.arch.domain.services.getmoney.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDownloadInvoiceUseCaseImpl_Factory implements Factory<GetDownloadInvoiceUseCaseImpl> {
  /**
   * Has to be set before the first get(), which dereferences it without a check.
   */
  public Provider<ServicesDataSource> servicesDataSourceProvider;

  @Override
  public GetDownloadInvoiceUseCaseImpl get() {
    return newInstance(servicesDataSourceProvider.get());
  }

  public static GetDownloadInvoiceUseCaseImpl newInstance(ServicesDataSource servicesDataSource) {
    return new GetDownloadInvoiceUseCaseImpl(servicesDataSource);
  }
}
