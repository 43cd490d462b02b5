/*
 * Builds FavoriteNotificationPreferencesViewModel for Dagger. get() takes a SavedStateHandle and
 * the get and save preference use cases from their providers and passes them to newInstance for
 * construction. It then sets the feature-flag and Sls-renewal use cases through
 * SahiViewModel_MembersInjector. Construction must come first because member injection needs an
 * existing instance.
 */
package com.jalvera.feature.favoritenotificationpreferences.favoritenotificationpreferences;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.favoritenotificationpreferences.usecase.favoritenotificationpreferences.GetFavoriteNotificationPreferences;
import com.jalvera.domain.favoritenotificationpreferences.usecase.favoritenotificationpreferences.SaveFavoriteNotificationPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteNotificationPreferencesViewModel_Factory implements Factory<FavoriteNotificationPreferencesViewModel> {
  public Provider<SavedStateHandle> handleProvider;

  public Provider<GetFavoriteNotificationPreferences> getPreferencesProvider;

  public Provider<SaveFavoriteNotificationPreferences> savePreferencesProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public FavoriteNotificationPreferencesViewModel get() {
    // Each call to get() asks every provider again, so whether the instances are shared depends on
    // how each provider is scoped.
    FavoriteNotificationPreferencesViewModel instance = newInstance(handleProvider.get(), getPreferencesProvider.get(), savePreferencesProvider.get());
    // These two use cases are set after construction rather than passed to the constructor.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Builds the view model from explicit arguments only. Unlike get(), it leaves the two inherited
   * use cases unset.
   */
  public static FavoriteNotificationPreferencesViewModel newInstance(SavedStateHandle handle,
      GetFavoriteNotificationPreferences getPreferences,
      SaveFavoriteNotificationPreferences savePreferences) {
    return new FavoriteNotificationPreferencesViewModel(handle, getPreferences, savePreferences);
  }
}
