/*
 * Creates AccountInformationRemoteDataSourceImpl objects for dependency injection: get() takes an
 * AccountInformationApiService from serviceProvider and passes it to newInstance, which calls the
 * constructor.
 */
package com.jalvera.data.accountinformation;

import com.jalvera.data.accountinformation.repo.AccountInformationApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountInformationRemoteDataSourceImpl_Factory implements Factory<AccountInformationRemoteDataSourceImpl> {
  public Provider<AccountInformationApiService> serviceProvider;

  @Override
  public AccountInformationRemoteDataSourceImpl get() {
    // Nothing is cached here, so each call builds a new data source around whatever service the
    // provider returns at that moment.
    return newInstance(serviceProvider.get());
  }

  public static AccountInformationRemoteDataSourceImpl newInstance(
      AccountInformationApiService service) {
    return new AccountInformationRemoteDataSourceImpl(service);
  }
}
