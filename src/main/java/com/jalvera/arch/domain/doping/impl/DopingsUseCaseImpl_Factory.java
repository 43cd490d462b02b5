/*
 * Dagger factory for DopingsUseCaseImpl. create wires it to a DopingDataSource provider, and each
 * get call produces a new use case.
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
public final class DopingsUseCaseImpl_Factory implements Factory<DopingsUseCaseImpl> {
  public Provider<DopingDataSource> dataSourceProvider;

  // Builds the factory and assigns the provider. get depends on this step, since the field starts
  // as null and is read without a check.
  public static DopingsUseCaseImpl_Factory create(Provider<DopingDataSource> dataSourceProvider) {
    DopingsUseCaseImpl_Factory factory = new DopingsUseCaseImpl_Factory();
    factory.dataSourceProvider = dataSourceProvider;
    return factory;
  }

  @Override
  public DopingsUseCaseImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static DopingsUseCaseImpl newInstance(DopingDataSource dataSource) {
    return new DopingsUseCaseImpl(dataSource);
  }
}
