/*
 * Creates GetUserStateAndDataUseCaseImpl for Dagger by reading a ForgetPasswordDataSource from
 * dataSourceProvider on each get() and passing it to newInstance. newInstance can also be called
 * directly with a data source, which skips the provider entirely.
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
public final class GetUserStateAndDataUseCaseImpl_Factory implements Factory<GetUserStateAndDataUseCaseImpl> {
  public Provider dataSourceProvider;

  @Override
  public GetUserStateAndDataUseCaseImpl get() {
    return newInstance((ForgetPasswordDataSource) dataSourceProvider.get());
  }

  public static GetUserStateAndDataUseCaseImpl newInstance(ForgetPasswordDataSource dataSource) {
    return new GetUserStateAndDataUseCaseImpl(dataSource);
  }
}
