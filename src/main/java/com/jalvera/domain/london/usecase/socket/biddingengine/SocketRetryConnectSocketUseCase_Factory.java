/*
 * Builds SocketRetryConnectSocketUseCase objects for Dagger, pulling one BiddingEngineSocketUtil
 * from the provider on every get() call and forwarding it to the constructor through newInstance.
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
public final class SocketRetryConnectSocketUseCase_Factory implements Factory<SocketRetryConnectSocketUseCase> {
  // Public and not set by any constructor, so it must hold a provider before get() is called.
  public Provider<BiddingEngineSocketUtil> utilProvider;

  @Override
  public SocketRetryConnectSocketUseCase get() {
    return newInstance(utilProvider.get());
  }

  // Lets callers build the use case directly from a util, bypassing the provider field.
  public static SocketRetryConnectSocketUseCase newInstance(BiddingEngineSocketUtil util) {
    return new SocketRetryConnectSocketUseCase(util);
  }
}
