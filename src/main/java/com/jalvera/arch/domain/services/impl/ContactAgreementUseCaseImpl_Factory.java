/*
 * Provides ContactAgreementUseCaseImpl instances: get() draws a ServicesDataSource from the
 * provider field and forwards it to newInstance, which invokes the constructor, so every call
 * yields a separate instance.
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
public final class ContactAgreementUseCaseImpl_Factory implements Factory<ContactAgreementUseCaseImpl> {
  /**
   * Read on every get() without a check, so it must be set first.
   */
  public Provider<ServicesDataSource> servicesDataSourceProvider;

  @Override
  public ContactAgreementUseCaseImpl get() {
    return newInstance(servicesDataSourceProvider.get());
  }

  public static ContactAgreementUseCaseImpl newInstance(ServicesDataSource servicesDataSource) {
    return new ContactAgreementUseCaseImpl(servicesDataSource);
  }
}
