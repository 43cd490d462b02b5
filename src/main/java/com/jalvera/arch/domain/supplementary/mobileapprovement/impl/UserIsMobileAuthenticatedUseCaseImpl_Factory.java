/*
 * Dagger factory for UserIsMobileAuthenticatedUseCaseImpl. get() takes a
 * MobileApprovementRemoteDataSource from the provider and passes it to newInstance, which calls
 * the constructor, so each call builds a new instance.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement.impl;

import com.jalvera.arch.data.source.remote.MobileApprovementRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserIsMobileAuthenticatedUseCaseImpl_Factory implements Factory<UserIsMobileAuthenticatedUseCaseImpl> {
  /**
   * Must be assigned before get() is called, because get() reads it directly.
   */
  public Provider<MobileApprovementRemoteDataSource> sourceProvider;

  @Override
  public UserIsMobileAuthenticatedUseCaseImpl get() {
    return newInstance(sourceProvider.get());
  }

  /**
   * Static, so an instance can be built from a source the caller already has, without going
   * through the provider.
   */
  public static UserIsMobileAuthenticatedUseCaseImpl newInstance(
      MobileApprovementRemoteDataSource source) {
    return new UserIsMobileAuthenticatedUseCaseImpl(source);
  }
}
