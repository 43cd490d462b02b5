/*
 * Builds ShareFavoriteListViewModel instances for Dagger. get() takes one instance from each of
 * the three providers and passes them to newInstance, which calls the constructor with the
 * arguments in the same order.
 */
package com.jalvera.arch.ui.account.favorites;

import com.jalvera.arch.domain.user.GetSocialMediaUrlForFavoriteListUseCase;
import com.jalvera.arch.domain.user.RemoveFavoriteListAccessUseCase;
import com.jalvera.arch.domain.user.ShareFavoriteListViaEmailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareFavoriteListViewModel_Factory implements Factory<ShareFavoriteListViewModel> {
  public Provider<ShareFavoriteListViaEmailUseCase> shareViaEmailUseCaseProvider;

  public Provider<RemoveFavoriteListAccessUseCase> removeAccessUseCaseProvider;

  public Provider<GetSocialMediaUrlForFavoriteListUseCase> getSocialMediaUrlUseCaseProvider;

  @Override
  public ShareFavoriteListViewModel get() {
    // Each call asks every provider again and builds a new view model, so two get() calls return
    // two separate instances.
    return newInstance(shareViaEmailUseCaseProvider.get(), removeAccessUseCaseProvider.get(), getSocialMediaUrlUseCaseProvider.get());
  }

  /**
   * Static, so code that already holds the three use cases can build the view model without any
   * providers.
   */
  public static ShareFavoriteListViewModel newInstance(
      ShareFavoriteListViaEmailUseCase shareViaEmailUseCase,
      RemoveFavoriteListAccessUseCase removeAccessUseCase,
      GetSocialMediaUrlForFavoriteListUseCase getSocialMediaUrlUseCase) {
    return new ShareFavoriteListViewModel(shareViaEmailUseCase, removeAccessUseCase, getSocialMediaUrlUseCase);
  }
}
