/*
 * Dagger-style factory that creates MyAccountSellerInfoUseCaseImpl from a UserDataSource, passed
 * straight to newInstance or pulled from sourceProvider in get().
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
public final class MyAccountSellerInfoUseCaseImpl_Factory implements Factory<MyAccountSellerInfoUseCaseImpl> {
  public Provider sourceProvider;

  public static MyAccountSellerInfoUseCaseImpl newInstance(UserDataSource source) {
    return new MyAccountSellerInfoUseCaseImpl(source);
  }

  @SuppressWarnings("unchecked")
  @Override
  public MyAccountSellerInfoUseCaseImpl get() {
    // A fresh use case is built on every call; the raw provider value must be a UserDataSource or
    // the cast throws.
    return newInstance((UserDataSource) sourceProvider.get());
  }
}
