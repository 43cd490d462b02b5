/*
 * Hands Dagger a new AddSocketListenerUseCase on each get() call, built from the
 * BiddingEngineSocketUtil that the single provider returns at that moment.
 */
package com.jalvera.domain.london.usecase.socket.biddingengine;

import com.jalvera.data.london.repo.socket.BiddingEngineSocketUtil;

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
public final class AddSocketListenerUseCase_Factory implements Factory<AddSocketListenerUseCase> {
  // Not set by any constructor, so it must be assigned before get() runs, or get() fails with a
  // NullPointerException.
  public Provider<BiddingEngineSocketUtil> utilProvider;

  @Override
  public AddSocketListenerUseCase get() {
    return newInstance(utilProvider.get());
  }

  // Wraps the constructor so callers can pass a util directly.
  public static AddSocketListenerUseCase newInstance(BiddingEngineSocketUtil util) {
    return new AddSocketListenerUseCase(util);
  }
}
