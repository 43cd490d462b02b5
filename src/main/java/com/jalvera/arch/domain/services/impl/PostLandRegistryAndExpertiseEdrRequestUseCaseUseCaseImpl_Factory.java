/*
 * Creates PostLandRegistryAndExpertiseEdrRequestUseCaseUseCaseImpl objects for the Dagger Factory
 * contract; get asks servicesDataSourceProvider for a ServicesDataSource and forwards it to
 * newInstance, which invokes the constructor.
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
public final class PostLandRegistryAndExpertiseEdrRequestUseCaseUseCaseImpl_Factory implements Factory<PostLandRegistryAndExpertiseEdrRequestUseCaseUseCaseImpl> {
  // Read on every get call with no null check, so it must hold a provider before the first get.
  public Provider<ServicesDataSource> servicesDataSourceProvider;

  @Override
  public PostLandRegistryAndExpertiseEdrRequestUseCaseUseCaseImpl get() {
    return newInstance(servicesDataSourceProvider.get());
  }

  public static PostLandRegistryAndExpertiseEdrRequestUseCaseUseCaseImpl newInstance(
      ServicesDataSource servicesDataSource) {
    return new PostLandRegistryAndExpertiseEdrRequestUseCaseUseCaseImpl(servicesDataSource);
  }
}
