/*
 * Supplies PutSoldFeedbackUseCaseImpl objects for Dagger: get() takes a ServicesDataSource from
 * servicesProvider, and newInstance calls the constructor with it.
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
public final class PutSoldFeedbackUseCaseImpl_Factory implements Factory<PutSoldFeedbackUseCaseImpl> {
  public Provider<ServicesDataSource> servicesProvider;

  @Override
  public PutSoldFeedbackUseCaseImpl get() {
    return newInstance(servicesProvider.get());
  }

  /**
   * This is static, so it works without a factory instance or provider, and it adds nothing beyond
   * the constructor call.
   */
  public static PutSoldFeedbackUseCaseImpl newInstance(ServicesDataSource services) {
    return new PutSoldFeedbackUseCaseImpl(services);
  }
}
