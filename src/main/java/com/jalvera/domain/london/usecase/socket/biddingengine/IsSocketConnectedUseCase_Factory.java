/*
 * Creates IsSocketConnectedUseCase objects for Dagger by reading one BiddingEngineSocketUtil from
 * its provider on each get() call and passing it to the constructor through newInstance.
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
public final class IsSocketConnectedUseCase_Factory implements Factory<IsSocketConnectedUseCase> {
  // This is the only dependency; no constructor assigns it, so it has to be set before get() is
  // used.
  public Provider<BiddingEngineSocketUtil> utilProvider;

  @Override
  public IsSocketConnectedUseCase get() {
    return newInstance(utilProvider.get());
  }

  // Builds the use case from a ready util, with no provider involved.
  public static IsSocketConnectedUseCase newInstance(BiddingEngineSocketUtil util) {
    return new IsSocketConnectedUseCase(util);
  }
}
