/*
 * Dagger factory for SocialConfirmUseCaseImpl. get() resolves an AccountRemoteDataSource through
 * sourceProvider and passes it to newInstance(), which constructs a new use case on each call.
 */
package com.jalvera.arch.domain.account.impl;

import com.jalvera.arch.data.source.remote.AccountRemoteDataSource;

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
public final class SocialConfirmUseCaseImpl_Factory implements Factory<SocialConfirmUseCaseImpl> {
  // Asked once per get(); the AccountRemoteDataSource it returns is the use case's constructor
  // argument.
  public Provider<AccountRemoteDataSource> sourceProvider;

  @Override
  public SocialConfirmUseCaseImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static SocialConfirmUseCaseImpl newInstance(AccountRemoteDataSource source) {
    return new SocialConfirmUseCaseImpl(source);
  }
}
