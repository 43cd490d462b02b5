/*
 * Dagger factory for AccountRemoteDataSource. get() pulls one ApiServices and one NewService from
 * the two providers each time it runs. The static newInstance builds the source directly from
 * values the caller already holds.
 */
package com.jalvera.arch.data.source.remote;

import com.jalvera.arch.api.ApiServices;
import com.jalvera.arch.api.NewService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountRemoteDataSource_Factory implements Factory<AccountRemoteDataSource> {
  public Provider<ApiServices> apiServicesProvider;

  public Provider<NewService> newServiceProvider;

  @Override
  public AccountRemoteDataSource get() {
    // The providers are read in argument order on every call, so each get() builds a new data
    // source.
    return newInstance(apiServicesProvider.get(), newServiceProvider.get());
  }

  public static AccountRemoteDataSource newInstance(ApiServices apiServices,
      NewService newService) {
    return new AccountRemoteDataSource(apiServices, newService);
  }
}
