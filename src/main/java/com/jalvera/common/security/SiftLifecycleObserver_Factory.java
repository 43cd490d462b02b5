/*
 * Builds a SiftLifecycleObserver from the user session, a Sift.Config and the use case that sets
 * the Sift user. Each get call reads the three providers in that order and constructs a new
 * observer. Any provider left unassigned makes get throw a NullPointerException.
 */
package com.jalvera.common.security;

import com.jalvera.common.security.domain.usecase.SetSiftUserUseCase;
import com.jalvera.common.session.SahiSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import siftscience.android.Sift;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SiftLifecycleObserver_Factory implements Factory<SiftLifecycleObserver> {
  public Provider<SahiSession> sessionProvider;

  /**
   * The config is passed straight through, so the observer receives exactly the object this
   * provider returns.
   */
  public Provider<Sift.Config> configProvider;

  public Provider<SetSiftUserUseCase> setSiftUserUseCaseProvider;

  @Override
  public SiftLifecycleObserver get() {
    return newInstance(sessionProvider.get(), configProvider.get(), setSiftUserUseCaseProvider.get());
  }

  public static SiftLifecycleObserver newInstance(SahiSession session, Sift.Config config,
      SetSiftUserUseCase setSiftUserUseCase) {
    return new SiftLifecycleObserver(session, config, setSiftUserUseCase);
  }
}
