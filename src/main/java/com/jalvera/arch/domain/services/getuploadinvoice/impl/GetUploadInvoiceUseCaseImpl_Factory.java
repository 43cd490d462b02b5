/*
 * Builds GetUploadInvoiceUseCaseImpl on demand: each get() pulls one ServicesDataSource from the
 * provider and passes it through newInstance to the constructor, so no instance is cached here.
 */
package com.jalvera.arch.domain.services.getuploadinvoice.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUploadInvoiceUseCaseImpl_Factory implements Factory<GetUploadInvoiceUseCaseImpl> {
  /**
   * get() reads this provider unguarded, so it must be assigned before any get() call.
   */
  public Provider<ServicesDataSource> servicesDataSourceProvider;

  @Override
  public GetUploadInvoiceUseCaseImpl get() {
    return newInstance(servicesDataSourceProvider.get());
  }

  public static GetUploadInvoiceUseCaseImpl newInstance(ServicesDataSource servicesDataSource) {
    return new GetUploadInvoiceUseCaseImpl(servicesDataSource);
  }
}
