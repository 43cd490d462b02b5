/*
 * Builds FavoriteSearchActionSheetViewModel instances. On each call, get pulls an Application and
 * a FavoriteSearchActionUseCase from the two providers and passes them to newInstance, which calls
 * the constructor directly.
 */
package com.jalvera.arch.ui.browsing.bottomsheets.favoritesearchaction;

import android.app.Application;

import com.jalvera.arch.domain.browsing.FavoriteSearchActionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteSearchActionSheetViewModel_Factory implements Factory<FavoriteSearchActionSheetViewModel> {
  /**
   * This field and useCaseProvider must both be assigned before get runs; a null provider makes
   * get throw a NullPointerException.
   */
  public Provider<Application> applicationProvider;

  public Provider<FavoriteSearchActionUseCase> useCaseProvider;

  @Override
  public FavoriteSearchActionSheetViewModel get() {
    return newInstance(applicationProvider.get(), useCaseProvider.get());
  }

  public static FavoriteSearchActionSheetViewModel newInstance(Application application,
      FavoriteSearchActionUseCase useCase) {
    return new FavoriteSearchActionSheetViewModel(application, useCase);
  }
}
