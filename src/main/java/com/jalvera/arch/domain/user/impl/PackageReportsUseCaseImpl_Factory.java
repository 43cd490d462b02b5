package com.jalvera.arch.domain.user.impl;

import com.jalvera.arch.data.source.UserDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds PackageReportsUseCaseImpl from the user data source provider, with a new instance for
 * each get call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PackageReportsUseCaseImpl_Factory implements Factory<PackageReportsUseCaseImpl> {
  public Provider<UserDataSource> userDataSourceProvider;

  @Override
  public PackageReportsUseCaseImpl get() {
    return newInstance(userDataSourceProvider.get());
  }

  public static PackageReportsUseCaseImpl newInstance(UserDataSource userDataSource) {
    return new PackageReportsUseCaseImpl(userDataSource);
  }
}
