/*
 * Supplies MyBoughtFeedbackUseCaseImpl instances: get() asks servicesProvider for a
 * ServicesDataSource and forwards it to the static newInstance, which wraps the constructor call.
 */
package com.jalvera.arch.domain.services.commentmanagement.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyBoughtFeedbackUseCaseImpl_Factory implements Factory<MyBoughtFeedbackUseCaseImpl> {
  public Provider<ServicesDataSource> servicesProvider;

  @Override
  public MyBoughtFeedbackUseCaseImpl get() {
    return newInstance(servicesProvider.get());
  }

  /**
   * Lets callers build the use case directly from a data source they already hold, without going
   * through the provider.
   */
  public static MyBoughtFeedbackUseCaseImpl newInstance(ServicesDataSource services) {
    return new MyBoughtFeedbackUseCaseImpl(services);
  }
}
