/*
 * Builds GetLoginUrlWithSSOUseCaseImpl objects as a Dagger Factory. Its single ServicesDataSource
 * dependency is read from the stored provider on every get() and passed to the constructor through
 * newInstance.
 */
package com.jalvera.arch.domain.pro.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLoginUrlWithSSOUseCaseImpl_Factory implements Factory<GetLoginUrlWithSSOUseCaseImpl> {
  public Provider<ServicesDataSource> dataSourceProvider;

  @Override
  public GetLoginUrlWithSSOUseCaseImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GetLoginUrlWithSSOUseCaseImpl newInstance(ServicesDataSource dataSource) {
    return new GetLoginUrlWithSSOUseCaseImpl(dataSource);
  }
}
