/*
 * Builds CustomerRequestSuccessViewModel instances for Dagger. get pulls one SaveFavoriteUseCase
 * and one ClientManagementUseCase from the two provider fields. It passes them, in that order, to
 * the static newInstance, which calls the constructor.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess;

import com.jalvera.arch.domain.services.realestate.ClientManagementUseCase;
import com.jalvera.arch.domain.user.SaveFavoriteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerRequestSuccessViewModel_Factory implements Factory<CustomerRequestSuccessViewModel> {
  public Provider<SaveFavoriteUseCase> saveFavoriteUseCaseProvider;

  public Provider<ClientManagementUseCase> clientManagementUseCaseProvider;

  @Override
  public CustomerRequestSuccessViewModel get() {
    // Both provider fields must already be set, since no constructor or create method here fills
    // them; a null provider makes this line throw NullPointerException. Each call builds a new
    // view model.
    return newInstance(saveFavoriteUseCaseProvider.get(), clientManagementUseCaseProvider.get());
  }

  public static CustomerRequestSuccessViewModel newInstance(SaveFavoriteUseCase saveFavoriteUseCase,
      ClientManagementUseCase clientManagementUseCase) {
    return new CustomerRequestSuccessViewModel(saveFavoriteUseCase, clientManagementUseCase);
  }
}
