/*
 * Builds FeedbackUseCaseImp instances: get() asks the provider for a ServicesDataSource and passes
 * it to newInstance, which calls the constructor, so each call returns a new object.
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
public final class FeedbackUseCaseImp_Factory implements Factory<FeedbackUseCaseImp> {
  /**
   * get() reads this unguarded; set it before use.
   */
  public Provider<ServicesDataSource> servicesDataSourceProvider;

  @Override
  public FeedbackUseCaseImp get() {
    return newInstance(servicesDataSourceProvider.get());
  }

  public static FeedbackUseCaseImp newInstance(ServicesDataSource servicesDataSource) {
    return new FeedbackUseCaseImp(servicesDataSource);
  }
}
