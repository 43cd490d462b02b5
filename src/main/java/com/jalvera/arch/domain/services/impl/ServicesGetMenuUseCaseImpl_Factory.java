/*
 * Creates ServicesGetMenuUseCaseImpl objects for the Dagger Factory contract; get takes a
 * ServicesDataSource from servicesDataSourceProvider, and newInstance hands it to the constructor.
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
public final class ServicesGetMenuUseCaseImpl_Factory implements Factory<ServicesGetMenuUseCaseImpl> {
  // Assign before the first get call, because get dereferences it without a null check.
  public Provider<ServicesDataSource> servicesDataSourceProvider;

  @Override
  public ServicesGetMenuUseCaseImpl get() {
    return newInstance(servicesDataSourceProvider.get());
  }

  public static ServicesGetMenuUseCaseImpl newInstance(ServicesDataSource servicesDataSource) {
    return new ServicesGetMenuUseCaseImpl(servicesDataSource);
  }
}
