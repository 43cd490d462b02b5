/*
 * Builds the session manager from three providers: get() pulls a client, user preferences and the
 * use case, and newInstance passes them to the constructor. Each call creates a new manager, which
 * registers itself with that client and restores any stored user, so whether a single instance
 * exists depends on how this factory is used.
 */
package com.jalvera.arch.api.session.impl;

import com.jalvera.api.Client;
import com.jalvera.api.UserPreferences;
import com.jalvera.common.security.domain.usecase.SetSiftUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArchSessionManagerImpl_Factory implements Factory<ArchSessionManagerImpl> {
  public Provider<Client> clientProvider;

  public Provider<UserPreferences> userPreferencesProvider;

  public Provider<SetSiftUserUseCase> setSiftUserUseCaseProvider;

  @Override
  public ArchSessionManagerImpl get() {
    return newInstance(clientProvider.get(), userPreferencesProvider.get(), setSiftUserUseCaseProvider.get());
  }

  public static ArchSessionManagerImpl newInstance(Client client,
      UserPreferences userPreferences, SetSiftUserUseCase setSiftUserUseCase) {
    return new ArchSessionManagerImpl(client, userPreferences, setSiftUserUseCase);
  }
}
