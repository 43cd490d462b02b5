/*
 * Dagger-style factory for AddSellerToBlockedListUseCaseImpl that wraps a UserDataSource, supplied
 * directly to newInstance or obtained from sourceProvider when get() runs.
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
public final class AddSellerToBlockedListUseCaseImpl_Factory implements Factory<AddSellerToBlockedListUseCaseImpl> {
  public Provider sourceProvider;

  public static AddSellerToBlockedListUseCaseImpl newInstance(UserDataSource source) {
    return new AddSellerToBlockedListUseCaseImpl(source);
  }

  @SuppressWarnings("unchecked")
  @Override
  public AddSellerToBlockedListUseCaseImpl get() {
    // The provider is read on every call, so each result is a new use case; a value of another
    // type fails the cast.
    return newInstance((UserDataSource) sourceProvider.get());
  }
}
