/*
 * Builds UserRepository instances for injection by taking one object from each of six providers
 * and handing them to the constructor.
 */
package com.jalvera.arch.repository;

import com.jalvera.api.UserPreferences;
import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.util.manager.SocketManager;
import com.jalvera.base.MyStatTracker;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserRepository_Factory implements Factory<UserRepository> {
  // Each provider is read on every get(), in the order newInstance takes its parameters.
  public Provider<UserDataSource> dataSourceProvider;

  public Provider<SessionManager> sessionManagerProvider;

  public Provider<MyStatTracker> statTrackerProvider;

  public Provider<SocketManager> socketManagerProvider;

  public Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  public Provider<UserPreferences> userPreferencesProvider;

  @Override
  public UserRepository get() {
    // Nothing is cached here, so each call constructs a new UserRepository.
    return newInstance(dataSourceProvider.get(), sessionManagerProvider.get(), statTrackerProvider.get(), socketManagerProvider.get(), featureFlagUseCaseProvider.get(), userPreferencesProvider.get());
  }

  // Static so callers that already hold the dependencies can build a repository directly; the
  // argument order must match the constructor's.
  public static UserRepository newInstance(UserDataSource dataSource,
      SessionManager sessionManager, MyStatTracker myStatTracker, SocketManager socketManager,
      FeatureFlagUseCase featureFlagUseCase, UserPreferences userPreferences) {
    return new UserRepository(dataSource, sessionManager, myStatTracker, socketManager, featureFlagUseCase, userPreferences);
  }
}
