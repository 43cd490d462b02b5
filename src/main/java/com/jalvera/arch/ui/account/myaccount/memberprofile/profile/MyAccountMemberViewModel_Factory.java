/*
 * Builds MyAccountMemberViewModel instances for Dagger. Each get() call asks every one of the ten
 * providers for a value and passes them to newInstance, which calls the ViewModel's @Inject
 * constructor, so every call yields a new ViewModel.
 */
package com.jalvera.arch.ui.account.myaccount.memberprofile.profile;

import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.domain.account.AddFavoriteSellerUseCase;
import com.jalvera.arch.domain.account.AddSellerToBlockedListUseCase;
import com.jalvera.arch.domain.account.CheckBlockedSellerUseCase;
import com.jalvera.arch.domain.account.CheckFavoriteSellerUseCase;
import com.jalvera.arch.domain.account.MyAccountSellerInfoUseCase;
import com.jalvera.arch.domain.account.MyAccountSellerProfileUseCase;
import com.jalvera.arch.domain.account.RemoveBlockedSellerUseCase;
import com.jalvera.arch.domain.account.RemoveFavoriteSellerUseCase;
import com.jalvera.arch.domain.search.SellerClassifiedsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAccountMemberViewModel_Factory implements Factory<MyAccountMemberViewModel> {
  /**
   * There is one provider per constructor parameter, declared in the same order as the
   * constructor's parameters.
   */
  public Provider<MyAccountSellerInfoUseCase> sellerInfoUseCaseProvider;

  public Provider<MyAccountSellerProfileUseCase> sellerProfileUseCaseProvider;

  public Provider<AddFavoriteSellerUseCase> addFavoriteSellerUseCaseProvider;

  public Provider<CheckFavoriteSellerUseCase> checkFavoriteSellerUseCaseProvider;

  public Provider<RemoveFavoriteSellerUseCase> removeFavoriteSellerUseCaseProvider;

  public Provider<CheckBlockedSellerUseCase> checkBlockedSellerUseCaseProvider;

  public Provider<AddSellerToBlockedListUseCase> addSellerToBlockedListUseCaseProvider;

  public Provider<RemoveBlockedSellerUseCase> removeBlockedSellerUseCaseProvider;

  public Provider<SellerClassifiedsUseCase> sellerClassifiedsUseCaseProvider;

  public Provider<SessionManager> sessionManagerProvider;

  @Override
  public MyAccountMemberViewModel get() {
    // Arguments follow the constructor's parameter order, not the ViewModel's field order. Since
    // all ten parameter types differ, a swapped argument fails to compile rather than wiring the
    // wrong use case.
    return newInstance(sellerInfoUseCaseProvider.get(), sellerProfileUseCaseProvider.get(), addFavoriteSellerUseCaseProvider.get(), checkFavoriteSellerUseCaseProvider.get(), removeFavoriteSellerUseCaseProvider.get(), checkBlockedSellerUseCaseProvider.get(), addSellerToBlockedListUseCaseProvider.get(), removeBlockedSellerUseCaseProvider.get(), sellerClassifiedsUseCaseProvider.get(), sessionManagerProvider.get());
  }

  /**
   * This is static so that callers which already hold the ten dependencies can build the ViewModel
   * without going through the providers.
   */
  public static MyAccountMemberViewModel newInstance(MyAccountSellerInfoUseCase mySellerInfoUseCase,
      MyAccountSellerProfileUseCase sellerProfileUseCase,
      AddFavoriteSellerUseCase addFavoriteSellerUseCase,
      CheckFavoriteSellerUseCase checkFavoriteSellerUseCase,
      RemoveFavoriteSellerUseCase removeFavoriteSellerUseCase,
      CheckBlockedSellerUseCase checkBlockedSellerUseCase,
      AddSellerToBlockedListUseCase addSellerToBlockedListUseCase,
      RemoveBlockedSellerUseCase removeBlockedSellerUseCase,
      SellerClassifiedsUseCase sellerClassifiedsUseCase, SessionManager sessionManager) {
    // The constructor only stores the dependencies and creates empty LiveData holders. Nothing
    // loads until initialize is called with a seller id and paging values.
    return new MyAccountMemberViewModel(mySellerInfoUseCase, sellerProfileUseCase, addFavoriteSellerUseCase, checkFavoriteSellerUseCase, removeFavoriteSellerUseCase, checkBlockedSellerUseCase, addSellerToBlockedListUseCase, removeBlockedSellerUseCase, sellerClassifiedsUseCase, sessionManager);
  }
}
