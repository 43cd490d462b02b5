/*
 * Dagger Factory for UserCommitmentUseCaseImpl that takes its single UserDataSource dependency
 * from a Provider. Each get call asks the provider for a data source and hands it to newInstance.
 * newInstance constructs a new use case each time and can also be called directly.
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
public final class UserCommitmentUseCaseImpl_Factory implements Factory<UserCommitmentUseCaseImpl> {
  public Provider<UserDataSource> userDataSourceProvider;

  @Override
  public UserCommitmentUseCaseImpl get() {
    return newInstance(userDataSourceProvider.get());
  }

  public static UserCommitmentUseCaseImpl newInstance(UserDataSource userDataSource) {
    return new UserCommitmentUseCaseImpl(userDataSource);
  }
}
