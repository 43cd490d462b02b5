/*
 * Dagger-style factory that builds CheckForceUpdateInfoUseCaseImpl from an AccountDataSource,
 * either passed to newInstance or read from sourceProvider when get() is called.
 */
package com.jalvera.arch.domain.account.impl;

import com.jalvera.arch.data.source.remote.AccountDataSource;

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
public final class CheckForceUpdateInfoUseCaseImpl_Factory implements Factory<CheckForceUpdateInfoUseCaseImpl> {
  public Provider sourceProvider;

  public static CheckForceUpdateInfoUseCaseImpl newInstance(AccountDataSource source) {
    return new CheckForceUpdateInfoUseCaseImpl(source);
  }

  @SuppressWarnings("unchecked")
  @Override
  public CheckForceUpdateInfoUseCaseImpl get() {
    // Each call constructs a new instance; the raw provider's value is cast, so anything other
    // than an AccountDataSource throws ClassCastException.
    return newInstance((AccountDataSource) sourceProvider.get());
  }
}
