/*
 * Produces VerifyVerificationCodeUseCaseImpl for Dagger: get() obtains a ForgetPasswordDataSource
 * from the public dataSourceProvider field and passes it to newInstance, which invokes the
 * constructor. Each call asks the provider again and returns a new use case object.
 */
package com.jalvera.arch.domain.forgetpassword.impl;

import com.jalvera.arch.data.source.remote.ForgetPasswordDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyVerificationCodeUseCaseImpl_Factory implements Factory<VerifyVerificationCodeUseCaseImpl> {
  public Provider dataSourceProvider;

  @Override
  public VerifyVerificationCodeUseCaseImpl get() {
    return newInstance((ForgetPasswordDataSource) dataSourceProvider.get());
  }

  public static VerifyVerificationCodeUseCaseImpl newInstance(
      ForgetPasswordDataSource dataSource) {
    return new VerifyVerificationCodeUseCaseImpl(dataSource);
  }
}
