/*
 * Dagger factory for VerifyVerificationCodeUseCaseImpl. get() pulls a
 * MobileApprovementRemoteDataSource from the provider and hands it to newInstance, which runs the
 * constructor, so every call yields a new instance.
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
public final class VerifyVerificationCodeUseCaseImpl_Factory implements Factory<VerifyVerificationCodeUseCaseImpl> {
  /**
   * Must be assigned before get() is called, because get() reads it directly.
   */
  public Provider<MobileApprovementRemoteDataSource> sourceProvider;

  @Override
  public VerifyVerificationCodeUseCaseImpl get() {
    return newInstance(sourceProvider.get());
  }

  /**
   * Static, so an instance can be built from a source the caller already has, without the
   * provider.
   */
  public static VerifyVerificationCodeUseCaseImpl newInstance(
      MobileApprovementRemoteDataSource source) {
    return new VerifyVerificationCodeUseCaseImpl(source);
  }
}
