/*
 * Dagger-style factory that creates CheckBlockedSellerUseCaseImp from a UserDataSource, passed
 * straight to newInstance or fetched from sourceProvider in get().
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
public final class CheckBlockedSellerUseCaseImp_Factory implements Factory<CheckBlockedSellerUseCaseImp> {
  public Provider sourceProvider;

  public static CheckBlockedSellerUseCaseImp newInstance(UserDataSource source) {
    return new CheckBlockedSellerUseCaseImp(source);
  }

  @SuppressWarnings("unchecked")
  @Override
  public CheckBlockedSellerUseCaseImp get() {
    // A new instance is built per call; the raw provider value must be a UserDataSource or the
    // cast throws.
    return newInstance((UserDataSource) sourceProvider.get());
  }
}
