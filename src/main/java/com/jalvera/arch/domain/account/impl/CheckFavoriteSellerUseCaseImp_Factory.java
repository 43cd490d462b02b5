/*
 * Dagger-style factory that produces CheckFavoriteSellerUseCaseImp objects around a
 * UserDataSource, given to newInstance directly or taken from sourceProvider by get().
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
public final class CheckFavoriteSellerUseCaseImp_Factory implements Factory<CheckFavoriteSellerUseCaseImp> {
  public Provider sourceProvider;

  public static CheckFavoriteSellerUseCaseImp newInstance(UserDataSource source) {
    return new CheckFavoriteSellerUseCaseImp(source);
  }

  @SuppressWarnings("unchecked")
  @Override
  public CheckFavoriteSellerUseCaseImp get() {
    // Every get() builds a fresh use case; a provider value that is not a UserDataSource fails the
    // cast with ClassCastException.
    return newInstance((UserDataSource) sourceProvider.get());
  }
}
