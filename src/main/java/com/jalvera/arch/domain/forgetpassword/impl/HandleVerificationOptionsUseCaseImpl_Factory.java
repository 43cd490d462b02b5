/*
 * Builds HandleVerificationOptionsUseCaseImpl for Dagger. get() resolves a
 * ForgetPasswordDataSource through the public dataSourceProvider field, which must already be set,
 * casts it and forwards it to newInstance. Nothing is kept between calls, so each get() yields a
 * separate instance.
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
public final class HandleVerificationOptionsUseCaseImpl_Factory implements Factory<HandleVerificationOptionsUseCaseImpl> {
  public Provider dataSourceProvider;

  @Override
  public HandleVerificationOptionsUseCaseImpl get() {
    return newInstance((ForgetPasswordDataSource) dataSourceProvider.get());
  }

  public static HandleVerificationOptionsUseCaseImpl newInstance(
      ForgetPasswordDataSource dataSource) {
    return new HandleVerificationOptionsUseCaseImpl(dataSource);
  }
}
