/*
 * Produces GetUserAccountVerificationOptionListUseCaseImpl for Dagger. Each get() fetches a
 * ForgetPasswordDataSource from dataSourceProvider, casts it and passes it to newInstance, so a
 * fresh use case is built every time. The public dataSourceProvider field has to be assigned
 * before get() is first called.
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
public final class GetUserAccountVerificationOptionListUseCaseImpl_Factory implements Factory<GetUserAccountVerificationOptionListUseCaseImpl> {
  public Provider dataSourceProvider;

  @Override
  public GetUserAccountVerificationOptionListUseCaseImpl get() {
    return newInstance((ForgetPasswordDataSource) dataSourceProvider.get());
  }

  public static GetUserAccountVerificationOptionListUseCaseImpl newInstance(
      ForgetPasswordDataSource dataSource) {
    return new GetUserAccountVerificationOptionListUseCaseImpl(dataSource);
  }
}
