/*
 * Supplies ParisUploadInvoiceUseCaseImpl objects to Dagger. It resolves the single
 * ServicesDataSource dependency through the public provider field before building each instance.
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
public final class ParisUploadInvoiceUseCaseImpl_Factory implements Factory<ParisUploadInvoiceUseCaseImpl> {
  /**
   * Must be assigned before get() is called, because get() dereferences it directly.
   */
  public Provider<ServicesDataSource> provider;

  @Override
  public ParisUploadInvoiceUseCaseImpl get() {
    return create(provider.get());
  }

  public static ParisUploadInvoiceUseCaseImpl create(
      ServicesDataSource s) {
    return new ParisUploadInvoiceUseCaseImpl(s);
  }
}
