/*
 * Supplies RemoveSocketListenerUseCase instances to Dagger: get() reads a BiddingEngineSocketUtil
 * from the provider and passes it, through newInstance, to the use case's constructor.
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
public final class RemoveSocketListenerUseCase_Factory implements Factory<RemoveSocketListenerUseCase> {
  // Starts as null because the class has no constructor; assign it before the first get() call.
  public Provider<BiddingEngineSocketUtil> utilProvider;

  @Override
  public RemoveSocketListenerUseCase get() {
    // The provider is queried again on every call, and a new use case is returned each time.
    return newInstance(utilProvider.get());
  }

  public static RemoveSocketListenerUseCase newInstance(BiddingEngineSocketUtil util) {
    return new RemoveSocketListenerUseCase(util);
  }
}
