/*
 * Creates AccountInformationRepositoryImpl objects by pulling an
 * AccountInformationRemoteDataSource from sourceProvider in get() and wrapping it through
 * newInstance.
 */
package com.jalvera.data.accountinformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountInformationRepositoryImpl_Factory implements Factory<AccountInformationRepositoryImpl> {
  public Provider<AccountInformationRemoteDataSource> sourceProvider;

  @Override
  public AccountInformationRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  /**
   * Can be called without a factory instance; it only forwards the given source to the repository
   * constructor and does no null check of its own.
   */
  public static AccountInformationRepositoryImpl newInstance(
      AccountInformationRemoteDataSource source) {
    return new AccountInformationRepositoryImpl(source);
  }
}
