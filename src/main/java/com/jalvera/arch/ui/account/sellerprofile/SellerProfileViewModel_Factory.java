/*
 * Dagger Factory that builds SellerProfileViewModel from an Application and four use cases. get()
 * takes one value from each provider field and hands them to newInstance, which calls the
 * constructor in the same argument order. Every call produces a new ViewModel object.
 */
package com.jalvera.arch.ui.account.sellerprofile;

import android.app.Application;

import com.jalvera.arch.domain.account.CheckBlockedSellerUseCase;
import com.jalvera.arch.domain.account.CheckFavoriteSellerUseCase;
import com.jalvera.arch.domain.account.MyAccountSellerProfileUseCase;
import com.jalvera.arch.domain.services.commentmanagement.SellerProfileTraceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerProfileViewModel_Factory implements Factory<SellerProfileViewModel> {
  /**
   * get() dereferences every provider field without a null check, so all five must be assigned
   * before it is called.
   */
  public Provider<Application> applicationProvider;

  public Provider<MyAccountSellerProfileUseCase> myAccountSellerProfileUseCaseProvider;

  public Provider<CheckBlockedSellerUseCase> checkBlockedSellerUseCaseProvider;

  public Provider<CheckFavoriteSellerUseCase> checkFavoriteSellerUseCaseProvider;

  public Provider<SellerProfileTraceUseCase> sellerProfileTraceUseCaseProvider;

  @Override
  public SellerProfileViewModel get() {
    // Each provider is queried on every call, so whether the use cases are shared between
    // ViewModels depends on the providers, not on this factory.
    return newInstance(applicationProvider.get(), myAccountSellerProfileUseCaseProvider.get(), checkBlockedSellerUseCaseProvider.get(), checkFavoriteSellerUseCaseProvider.get(), sellerProfileTraceUseCaseProvider.get());
  }

  /**
   * Static route to the constructor that needs no provider fields; it only forwards its arguments.
   */
  public static SellerProfileViewModel newInstance(Application application,
      MyAccountSellerProfileUseCase myAccountSellerProfileUseCase,
      CheckBlockedSellerUseCase checkBlockedSellerUseCase,
      CheckFavoriteSellerUseCase checkFavoriteSellerUseCase,
      SellerProfileTraceUseCase sellerProfileTraceUseCase) {
    return new SellerProfileViewModel(application, myAccountSellerProfileUseCase, checkBlockedSellerUseCase, checkFavoriteSellerUseCase, sellerProfileTraceUseCase);
  }
}
