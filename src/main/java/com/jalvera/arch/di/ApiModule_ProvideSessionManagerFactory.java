/*
 * Builds the SessionManager from four dependencies, a Client, UserPreferences, SetSiftUserUseCase
 * and ClientHeader. get() pulls each from its provider and passes them in that order to
 * ApiModule.INSTANCE.createSessionManager.
 */
package com.jalvera.arch.di;

import com.jalvera.api.Client;
import com.jalvera.api.UserPreferences;
import com.jalvera.arch.api.ClientHeader;
import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.common.security.domain.usecase.SetSiftUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class ApiModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  public Provider<Client> clientProvider;

  public Provider<UserPreferences> userPreferencesProvider;

  public Provider<SetSiftUserUseCase> setSiftUserUseCaseProvider;

  public Provider<ClientHeader> clientHeaderProvider;

  @Override
  public SessionManager get() {
    // The providers are queried left to right, so if clientProvider throws, the preferences, use
    // case and header are never resolved.
    return provideSessionManager(clientProvider.get(), userPreferencesProvider.get(), setSiftUserUseCaseProvider.get(), clientHeaderProvider.get());
  }

  public static SessionManager provideSessionManager(Client client, UserPreferences userPreferences,
      SetSiftUserUseCase setSiftUserUseCase, ClientHeader clientHeader) {
    // A null SessionManager from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createSessionManager(client, userPreferences, setSiftUserUseCase, clientHeader));
  }
}
