/*
 * Supplies AccountInformationApiService: get() takes a Retrofit from retrofitProvider and passes
 * it to the static provide method, which asks the module's companion object to build the service.
 */
package com.jalvera.data.accountinformation.di;

import com.jalvera.data.accountinformation.repo.AccountInformationApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountInformationDataModule_Companion_ProvideAccountInformationApiServiceFactory implements Factory<AccountInformationApiService> {
  public Provider<Retrofit> retrofitProvider;

  @Override
  public AccountInformationApiService get() {
    return provideAccountInformationApiService(retrofitProvider.get());
  }

  /**
   * A null from the module is not passed on, because the Dagger check throws NullPointerException
   * instead, so consumers of this binding never see null.
   */
  public static AccountInformationApiService provideAccountInformationApiService(
      Retrofit retrofit) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned, so callers receive
    // what that call returns.
    return Preconditions.checkNotNullFromProvides(AccountInformationDataModule.Companion.provideAccountInformationApiService(retrofit));
  }
}
