/*
 * Dagger-style factory that builds AddFavoriteSellerUseCaseImpl objects from a UserDataSource,
 * either given directly to newInstance or pulled from sourceProvider by get().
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
public final class AddFavoriteSellerUseCaseImpl_Factory implements Factory<AddFavoriteSellerUseCaseImpl> {
  public Provider sourceProvider;

  public static AddFavoriteSellerUseCaseImpl newInstance(UserDataSource source) {
    return new AddFavoriteSellerUseCaseImpl(source);
  }

  @SuppressWarnings("unchecked")
  @Override
  public AddFavoriteSellerUseCaseImpl get() {
    // Each get() call builds a new use case; the raw provider value is cast, so a
    // non-UserDataSource fails with ClassCastException.
    return newInstance((UserDataSource) sourceProvider.get());
  }
}
