/*
 * Provides ResetPasswordUseCaseImpl to Dagger: each get() pulls a ForgetPasswordDataSource from
 * dataSourceProvider and constructs the use case through newInstance. The provider must hand back
 * a ForgetPasswordDataSource, or the cast in get() throws ClassCastException.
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
public final class ResetPasswordUseCaseImpl_Factory implements Factory<ResetPasswordUseCaseImpl> {
  public Provider dataSourceProvider;

  @Override
  public ResetPasswordUseCaseImpl get() {
    return newInstance((ForgetPasswordDataSource) dataSourceProvider.get());
  }

  public static ResetPasswordUseCaseImpl newInstance(ForgetPasswordDataSource dataSource) {
    return new ResetPasswordUseCaseImpl(dataSource);
  }
}
