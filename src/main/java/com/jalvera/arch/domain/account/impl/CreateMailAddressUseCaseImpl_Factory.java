/*
 * Dagger-style factory that creates CreateMailAddressUseCaseImpl from an AccountDataSource, handed
 * to newInstance or pulled from sourceProvider by get().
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
public final class CreateMailAddressUseCaseImpl_Factory implements Factory<CreateMailAddressUseCaseImpl> {
  public Provider sourceProvider;

  public static CreateMailAddressUseCaseImpl newInstance(AccountDataSource source) {
    return new CreateMailAddressUseCaseImpl(source);
  }

  @SuppressWarnings("unchecked")
  @Override
  public CreateMailAddressUseCaseImpl get() {
    // A new instance results from each call; the raw provider value must be an AccountDataSource
    // or the cast fails.
    return newInstance((AccountDataSource) sourceProvider.get());
  }
}
