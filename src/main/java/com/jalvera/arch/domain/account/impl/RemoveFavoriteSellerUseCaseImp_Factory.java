/*
 * Dagger factory for RemoveFavoriteSellerUseCaseImp. get() obtains a UserDataSource from
 * dataSourceProvider and hands it to newInstance(), so each call yields a separate use case.
 */
package com.jalvera.arch.domain.account.impl;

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
public final class RemoveFavoriteSellerUseCaseImp_Factory implements Factory<RemoveFavoriteSellerUseCaseImp> {
  // Queried on every get(); its result is the only constructor argument of the new use case.
  public Provider<UserDataSource> dataSourceProvider;

  @Override
  public RemoveFavoriteSellerUseCaseImp get() {
    return newInstance(dataSourceProvider.get());
  }

  public static RemoveFavoriteSellerUseCaseImp newInstance(UserDataSource dataSource) {
    return new RemoveFavoriteSellerUseCaseImp(dataSource);
  }
}
