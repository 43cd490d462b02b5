/*
 * Supplies SsnVerificationConfirmUseCaseImpl through Dagger's Factory interface; get() resolves a
 * ServicesDataSource from the held provider and forwards it to create, which calls the
 * constructor.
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
public final class SsnVerificationConfirmUseCaseImpl_Factory implements Factory<SsnVerificationConfirmUseCaseImpl> {
  /**
   * Every get() call reads this field, so it must hold a provider of ServicesDataSource before
   * then.
   */
  public Provider servicesDataSourceProvider;

  public static SsnVerificationConfirmUseCaseImpl create(
      ServicesDataSource servicesDataSource) {
    return new SsnVerificationConfirmUseCaseImpl(servicesDataSource);
  }

  @Override
  public SsnVerificationConfirmUseCaseImpl get() {
    return create((ServicesDataSource) servicesDataSourceProvider.get());
  }
}
