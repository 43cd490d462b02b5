/*
 * Builds a FavoriteDialogViewModel from six providers. get() resolves a saved-state handle and
 * three favorite-folder use cases, passes them to newInstance for constructor injection, and then
 * sets a feature-flag check and a RenewSlsUseCase on the finished instance through
 * SahiViewModel_MembersInjector. Every provider field is public and unassigned in the shown code,
 * so each must be set before get() runs; a null one makes get() throw a NullPointerException.
 */
package com.jalvera.feature.mostfavorite.view.favoriteDialog;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.mostfavorite.usecase.AddFavoriteFolderUseCase;
import com.jalvera.domain.mostfavorite.usecase.CreateFavoriteFolderAndAddClassifiedUseCase;
import com.jalvera.domain.mostfavorite.usecase.GetMyFavoriteListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteDialogViewModel_Factory implements Factory<FavoriteDialogViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<GetMyFavoriteListUseCase> getMyFavoriteListUseCaseProvider;

  public Provider<CreateFavoriteFolderAndAddClassifiedUseCase> createFavoriteFolderAndAddClassifiedUseCaseProvider;

  public Provider<AddFavoriteFolderUseCase> addFavoriteFolderUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public FavoriteDialogViewModel get() {
    // Providers are read in constructor-argument order, and each call to get() builds a new view
    // model because newInstance always invokes the constructor.
    FavoriteDialogViewModel instance = newInstance(savedStateHandleProvider.get(), getMyFavoriteListUseCaseProvider.get(), createFavoriteFolderAndAddClassifiedUseCaseProvider.get(), addFavoriteFolderUseCaseProvider.get());
    // These two injections happen only after the constructor has returned, so the feature-flag and
    // RenewSlsUseCase dependencies are not handed over while the constructor runs.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Builds the view model from already-resolved dependencies without touching the provider fields,
   * but it skips the two member injections that get() performs.
   */
  public static FavoriteDialogViewModel newInstance(SavedStateHandle savedStateHandle,
      GetMyFavoriteListUseCase getMyFavoriteListUseCase,
      CreateFavoriteFolderAndAddClassifiedUseCase createFavoriteFolderAndAddClassifiedUseCase,
      AddFavoriteFolderUseCase addFavoriteFolderUseCase) {
    return new FavoriteDialogViewModel(savedStateHandle, getMyFavoriteListUseCase, createFavoriteFolderAndAddClassifiedUseCase, addFavoriteFolderUseCase);
  }
}
