/*
 * Produces NotificationPreferencesViewModel instances from five providers. get() builds the view
 * model with a saved-state handle and the fetch and update preference use cases, then injects a
 * feature-flag check and RenewSlsUseCase into it through SahiViewModel_MembersInjector. All
 * provider fields are public and must be populated before get(), since a null provider makes get()
 * throw a NullPointerException.
 */
package com.jalvera.feature.notificationpreferences;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.notificationpreferences.usecase.FetchNotificationPreferencesUseCase;
import com.jalvera.domain.notificationpreferences.usecase.UpdateNotificationPreferencesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPreferencesViewModel_Factory implements Factory<NotificationPreferencesViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<FetchNotificationPreferencesUseCase> fetchNotificationPreferencesUseCaseProvider;

  public Provider<UpdateNotificationPreferencesUseCase> updateNotificationPreferencesUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public NotificationPreferencesViewModel get() {
    // The three constructor dependencies are taken from their providers in parameter order, and
    // newInstance always builds a new view model.
    NotificationPreferencesViewModel instance = newInstance(savedStateHandleProvider.get(), fetchNotificationPreferencesUseCaseProvider.get(), updateNotificationPreferencesUseCaseProvider.get());
    // These calls come after construction on purpose: the base-class dependencies can only be set
    // on an instance that already exists.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Constructs the view model directly from resolved use cases; callers that use it alone must do
   * the two member injections from get() themselves.
   */
  public static NotificationPreferencesViewModel newInstance(SavedStateHandle savedStateHandle,
      FetchNotificationPreferencesUseCase fetchNotificationPreferencesUseCase,
      UpdateNotificationPreferencesUseCase updateNotificationPreferencesUseCase) {
    return new NotificationPreferencesViewModel(savedStateHandle, fetchNotificationPreferencesUseCase, updateNotificationPreferencesUseCase);
  }
}
