/*
 * Supplies ResetPasswordWithOldPasswordUseCaseImpl objects for Dagger. get() reads the data source
 * from dataSourceProvider, which must be assigned first, casts it to ForgetPasswordDataSource and
 * calls newInstance. newInstance on its own is a plain constructor call and needs no provider.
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
public final class ResetPasswordWithOldPasswordUseCaseImpl_Factory implements Factory<ResetPasswordWithOldPasswordUseCaseImpl> {
  public Provider dataSourceProvider;

  @Override
  public ResetPasswordWithOldPasswordUseCaseImpl get() {
    return newInstance((ForgetPasswordDataSource) dataSourceProvider.get());
  }

  public static ResetPasswordWithOldPasswordUseCaseImpl newInstance(
      ForgetPasswordDataSource dataSource) {
    return new ResetPasswordWithOldPasswordUseCaseImpl(dataSource);
  }
}
