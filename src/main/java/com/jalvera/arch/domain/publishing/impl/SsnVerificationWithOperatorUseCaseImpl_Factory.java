/*
 * Supplies SsnVerificationWithOperatorUseCaseImpl through Dagger's Factory interface; get()
 * resolves a ServicesDataSource from the held provider and forwards it to create, which builds the
 * use case.
 */
package com.jalvera.arch.domain.publishing.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SsnVerificationWithOperatorUseCaseImpl_Factory implements Factory<SsnVerificationWithOperatorUseCaseImpl> {
  public Provider servicesDataSourceProvider;

  public static SsnVerificationWithOperatorUseCaseImpl create(
      ServicesDataSource servicesDataSource) {
    return new SsnVerificationWithOperatorUseCaseImpl(servicesDataSource);
  }

  @Override
  public SsnVerificationWithOperatorUseCaseImpl get() {
    // Nothing is cached here, so each call asks the provider again and returns a new use case.
    return create((ServicesDataSource) servicesDataSourceProvider.get());
  }
}
