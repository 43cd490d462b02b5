/*
 * Dagger Factory that builds SellerProfileBottomSheetViewModel from an Application, five use cases
 * and a SahiSession. get() reads one value from each of the seven provider fields and passes them
 * to newInstance, which forwards them unchanged to the constructor in the same order. A new
 * ViewModel is made on every call.
 */
package com.jalvera.arch.ui.account.sellerprofile.bottomsheet;

import android.app.Application;

import com.jalvera.arch.domain.account.AddFavoriteSellerUseCase;
import com.jalvera.arch.domain.account.AddSellerToBlockedListUseCase;
import com.jalvera.arch.domain.account.RemoveBlockedSellerUseCase;
import com.jalvera.arch.domain.account.RemoveFavoriteSellerUseCase;
import com.jalvera.arch.domain.services.commentmanagement.SellerProfileTraceUseCase;
import com.jalvera.common.session.SahiSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerProfileBottomSheetViewModel_Factory implements Factory<SellerProfileBottomSheetViewModel> {
  /**
   * get() calls get() on every provider field without a null check, so all seven must be set
   * before the factory is used.
   */
  public Provider<Application> applicationProvider;

  public Provider<AddSellerToBlockedListUseCase> addSellerToBlockedListUseCaseProvider;

  public Provider<RemoveBlockedSellerUseCase> removeBlockedSellerUseCaseProvider;

  public Provider<AddFavoriteSellerUseCase> addFavoriteSellerUseCaseProvider;

  public Provider<RemoveFavoriteSellerUseCase> removeFavoriteSellerUseCaseProvider;

  public Provider<SellerProfileTraceUseCase> sellerProfileTraceUseCaseProvider;

  /**
   * The session comes through a provider like the use cases, so the instance passed in is whatever
   * that provider returns at the moment get() runs.
   */
  public Provider<SahiSession> sahiSessionProvider;

  @Override
  public SellerProfileBottomSheetViewModel get() {
    // Argument order matches the parameter order of newInstance, which mixes the add and remove
    // use cases for blocked and favorite sellers.
    return newInstance(applicationProvider.get(), addSellerToBlockedListUseCaseProvider.get(), removeBlockedSellerUseCaseProvider.get(), addFavoriteSellerUseCaseProvider.get(), removeFavoriteSellerUseCaseProvider.get(), sellerProfileTraceUseCaseProvider.get(), sahiSessionProvider.get());
  }

  /**
   * Static constructor path that bypasses the provider fields entirely.
   */
  public static SellerProfileBottomSheetViewModel newInstance(Application application,
      AddSellerToBlockedListUseCase addSellerToBlockedListUseCase,
      RemoveBlockedSellerUseCase removeBlockedSellerUseCase,
      AddFavoriteSellerUseCase addFavoriteSellerUseCase,
      RemoveFavoriteSellerUseCase removeFavoriteSellerUseCase,
      SellerProfileTraceUseCase sellerProfileTraceUseCase, SahiSession sahiSession) {
    return new SellerProfileBottomSheetViewModel(application, addSellerToBlockedListUseCase, removeBlockedSellerUseCase, addFavoriteSellerUseCase, removeFavoriteSellerUseCase, sellerProfileTraceUseCase, sahiSession);
  }
}
