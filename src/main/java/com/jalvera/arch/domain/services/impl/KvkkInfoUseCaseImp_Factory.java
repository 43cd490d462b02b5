/*
 * Builds KvkkInfoUseCaseImp objects for the Dagger Factory contract: get reads a
 * ServicesDataSource from servicesDataSourceProvider and passes it to newInstance, which calls the
 * constructor.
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
public final class KvkkInfoUseCaseImp_Factory implements Factory<KvkkInfoUseCaseImp> {
  // Must be assigned before get is called, since get dereferences it without a check.
  public Provider<ServicesDataSource> servicesDataSourceProvider;

  @Override
  public KvkkInfoUseCaseImp get() {
    return newInstance(servicesDataSourceProvider.get());
  }

  public static KvkkInfoUseCaseImp newInstance(ServicesDataSource servicesDataSource) {
    return new KvkkInfoUseCaseImp(servicesDataSource);
  }
}
