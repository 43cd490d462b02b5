/*
 * Dagger factory for TraceRegisterFunnelEdrUseCaseImpl. get() pulls an AccountDataSource from
 * sourceProvider and passes it to newInstance(), which constructs a fresh use case each time.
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
public final class TraceRegisterFunnelEdrUseCaseImpl_Factory implements Factory<TraceRegisterFunnelEdrUseCaseImpl> {
  // Read once on each get(); its AccountDataSource is handed to the new use case's constructor.
  public Provider<AccountDataSource> sourceProvider;

  @Override
  public TraceRegisterFunnelEdrUseCaseImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static TraceRegisterFunnelEdrUseCaseImpl newInstance(AccountDataSource source) {
    return new TraceRegisterFunnelEdrUseCaseImpl(source);
  }
}
