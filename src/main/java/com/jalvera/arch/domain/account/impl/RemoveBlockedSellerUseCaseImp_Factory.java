/*
 * Dagger factory for RemoveBlockedSellerUseCaseImp. get() pulls a UserDataSource from
 * dataSourceProvider and passes it to newInstance(), which constructs a new use case on every
 * call.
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
public final class RemoveBlockedSellerUseCaseImp_Factory implements Factory<RemoveBlockedSellerUseCaseImp> {
  // Asked once per get(); the UserDataSource it returns becomes the use case's dataSource.
  public Provider<UserDataSource> dataSourceProvider;

  @Override
  public RemoveBlockedSellerUseCaseImp get() {
    return newInstance(dataSourceProvider.get());
  }

  public static RemoveBlockedSellerUseCaseImp newInstance(UserDataSource dataSource) {
    return new RemoveBlockedSellerUseCaseImp(dataSource);
  }
}
