/*
 * Dagger factory for SocialTokenVerifyUseCaseImpl. get() resolves an AccountRemoteDataSource and a
 * SessionManager from its providers, in that order, and passes both to newInstance(), which
 * constructs a new use case on every call.
 */
package com.jalvera.arch.domain.account.impl;

import com.jalvera.arch.api.session.SessionManager;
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
public final class SocialTokenVerifyUseCaseImpl_Factory implements Factory<SocialTokenVerifyUseCaseImpl> {
  // Gives the data source that becomes the first constructor argument; it is queried once per
  // get().
  public Provider<AccountRemoteDataSource> sourceProvider;

  // Gives the SessionManager that becomes the second constructor argument; it is also queried once
  // per get().
  public Provider<SessionManager> managerProvider;

  @Override
  public SocialTokenVerifyUseCaseImpl get() {
    return newInstance(sourceProvider.get(), managerProvider.get());
  }

  public static SocialTokenVerifyUseCaseImpl newInstance(AccountRemoteDataSource source,
      SessionManager manager) {
    return new SocialTokenVerifyUseCaseImpl(source, manager);
  }
}
