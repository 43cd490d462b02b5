/*
 * Builds ShoppingListViewModel instances from six use case and session dependencies, which get
 * pulls from providers and newInstance takes directly.
 */
package com.jalvera.arch.ui.shopping.fragment.detail;

import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.domain.services.GenericEdrUseCase;
import com.jalvera.arch.domain.shopping.CheckEligibilityUseCase;
import com.jalvera.arch.domain.shopping.GetShoppingChildBannerUseCase;
import com.jalvera.arch.domain.shopping.GetShoppingElementListUseCase;
import com.jalvera.common.shorturl.domain.usecase.GenerateShortUrlUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingListViewModel_Factory implements Factory<ShoppingListViewModel> {
  /**
   * Every provider field must be set before get is called, because get dereferences all six of
   * them.
   */
  public Provider<GetShoppingElementListUseCase> elementListUseCaseProvider;

  public Provider<GetShoppingChildBannerUseCase> childBannerUseCaseProvider;

  public Provider<GenericEdrUseCase> edrUseCaseProvider;

  public Provider<SessionManager> sessionManagerProvider;

  public Provider<GenerateShortUrlUseCase> shortUrlUseCaseProvider;

  public Provider<CheckEligibilityUseCase> eligibilityUseCaseProvider;

  /**
   * Each call asks every provider for a value in constructor argument order, so whether two view
   * models share a dependency depends on that provider's own scoping.
   */
  @Override
  public ShoppingListViewModel get() {
    return newInstance(elementListUseCaseProvider.get(), childBannerUseCaseProvider.get(), edrUseCaseProvider.get(), sessionManagerProvider.get(), shortUrlUseCaseProvider.get(), eligibilityUseCaseProvider.get());
  }

  /**
   * Builds the view model from dependencies that are already resolved, without touching any
   * provider; get delegates here, so both paths use the same constructor call.
   */
  public static ShoppingListViewModel newInstance(GetShoppingElementListUseCase elementListUseCase,
      GetShoppingChildBannerUseCase childBannerUseCase, GenericEdrUseCase edrUseCase,
      SessionManager sessionManager, GenerateShortUrlUseCase shortUrlUseCase,
      CheckEligibilityUseCase eligibilityUseCase) {
    return new ShoppingListViewModel(elementListUseCase, childBannerUseCase, edrUseCase, sessionManager, shortUrlUseCase, eligibilityUseCase);
  }
}
