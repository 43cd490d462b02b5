/*
 * Makes GetRemainingTimeUseCaseImpl objects for Dagger: get() takes a ForgetPasswordDataSource
 * from dataSourceProvider and hands it to newInstance, which calls the constructor. The public
 * provider field must be assigned before get() runs.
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
public final class GetRemainingTimeUseCaseImpl_Factory implements Factory<GetRemainingTimeUseCaseImpl> {
  public Provider dataSourceProvider;

  @Override
  public GetRemainingTimeUseCaseImpl get() {
    return newInstance((ForgetPasswordDataSource) dataSourceProvider.get());
  }

  public static GetRemainingTimeUseCaseImpl newInstance(ForgetPasswordDataSource dataSource) {
    return new GetRemainingTimeUseCaseImpl(dataSource);
  }
}
