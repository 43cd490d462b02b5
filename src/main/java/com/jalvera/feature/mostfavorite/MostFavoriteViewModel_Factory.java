/*
 * Builds a MostFavoriteViewModel. get() takes the saved state handle, the favorite-list and
 * remove-from-favorites use cases, and the session from their providers, then constructs through
 * newInstance. It then injects the feature-flag and SLS-renewal use cases via
 * SahiViewModel_MembersInjector. All six public provider fields must be assigned before get() is
 * called, because a null one throws NullPointerException.
 */
package com.jalvera.feature.mostfavorite;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.mostfavorite.usecase.GetMostFavoriteList;
import com.jalvera.domain.mostfavorite.usecase.RemoveFromFavoritesUseCase;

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
public final class MostFavoriteViewModel_Factory implements Factory<MostFavoriteViewModel> {
  public Provider<SavedStateHandle> handleProvider;

  public Provider<GetMostFavoriteList> getMostFavoriteListProvider;

  public Provider<RemoveFromFavoritesUseCase> removeFromFavoritesUseCaseProvider;

  public Provider<SahiSession> sessionProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public MostFavoriteViewModel get() {
    // Each provider's get() runs on every call, so whether two view models share a use case or
    // session depends on how each provider is scoped.
    MostFavoriteViewModel instance = newInstance(handleProvider.get(), getMostFavoriteListProvider.get(), removeFromFavoritesUseCaseProvider.get(), sessionProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Constructor-only path that returns a new view model per call, without the two member
  // injections that get() performs.
  public static MostFavoriteViewModel newInstance(SavedStateHandle handle,
      GetMostFavoriteList getMostFavoriteListUseCase,
      RemoveFromFavoritesUseCase removeFromFavoritesUseCase, SahiSession session) {
    return new MostFavoriteViewModel(handle, getMostFavoriteListUseCase, removeFromFavoritesUseCase, session);
  }
}
