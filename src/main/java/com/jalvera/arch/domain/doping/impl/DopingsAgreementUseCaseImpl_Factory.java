/*
 * Dagger factory for DopingsAgreementUseCaseImpl. create stores the DopingDataSource provider, and
 * get turns the provider's current value into a new use case through newInstance.
 */
package com.jalvera.arch.domain.doping.impl;

import com.jalvera.arch.data.source.DopingDataSource;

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
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DopingsAgreementUseCaseImpl_Factory implements Factory<DopingsAgreementUseCaseImpl> {
  public Provider<DopingDataSource> dataSourceProvider;

  @Override
  public DopingsAgreementUseCaseImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  // Taking the factory from here sets the provider field. A factory made with the bare constructor
  // has a null provider, and get on it would throw.
  public static DopingsAgreementUseCaseImpl_Factory create(
          Provider<DopingDataSource> dataSourceProvider) {
    DopingsAgreementUseCaseImpl_Factory factory = new DopingsAgreementUseCaseImpl_Factory();
    factory.dataSourceProvider = dataSourceProvider;
    return factory;
  }

  public static DopingsAgreementUseCaseImpl newInstance(DopingDataSource dataSource) {
    return new DopingsAgreementUseCaseImpl(dataSource);
  }
}
