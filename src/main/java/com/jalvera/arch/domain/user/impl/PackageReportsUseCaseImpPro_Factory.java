/*
 * Dagger Factory for PackageReportsUseCaseImpPro, whose single dependency is a UserDataSource
 * taken from a Provider. Each get call fetches a data source and hands it to newInstance, which
 * constructs a new use case every time. newInstance can also be called directly with a data source
 * already at hand.
 */
package com.jalvera.arch.domain.user.impl;

import com.jalvera.arch.data.source.UserDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PackageReportsUseCaseImpPro_Factory implements Factory<PackageReportsUseCaseImpPro> {
  public Provider<UserDataSource> userDataSourceProvider;

  @Override
  public PackageReportsUseCaseImpPro get() {
    return newInstance(userDataSourceProvider.get());
  }

  public static PackageReportsUseCaseImpPro newInstance(UserDataSource userDataSource) {
    return new PackageReportsUseCaseImpPro(userDataSource);
  }
}
