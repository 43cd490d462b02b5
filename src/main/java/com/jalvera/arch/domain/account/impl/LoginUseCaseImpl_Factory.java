/*
 * Dagger-style factory that builds LoginUseCaseImpl from two dependencies, an
 * AccountRemoteDataSource and a SessionManager, given to newInstance directly or read from the two
 * providers by get().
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
public final class LoginUseCaseImpl_Factory implements Factory<LoginUseCaseImpl> {
  public Provider sourceProvider;

  public Provider managerProvider;

  public static LoginUseCaseImpl newInstance(AccountRemoteDataSource source,
      SessionManager manager) {
    return new LoginUseCaseImpl(source, manager);
  }

  @SuppressWarnings("unchecked")
  @Override
  public LoginUseCaseImpl get() {
    // Java evaluates arguments left to right, so sourceProvider is read before managerProvider;
    // both casts must succeed before the constructor runs, and a new instance is built per call.
    return newInstance((AccountRemoteDataSource) sourceProvider.get(), (SessionManager) managerProvider.get());
  }
}
