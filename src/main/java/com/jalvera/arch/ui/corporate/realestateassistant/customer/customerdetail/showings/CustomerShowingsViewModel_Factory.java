/*
 * Builds CustomerShowingsViewModel instances for Dagger. create stores the two providers in a new
 * factory. get then pulls one GetCustomerShowingsUseCase and one ClientManagementUseCase and
 * passes them to newInstance, which calls the constructor, so each get yields a new view model.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showings;

import com.jalvera.arch.domain.services.realestate.ClientManagementUseCase;
import com.jalvera.arch.domain.services.realestate.GetCustomerShowingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerShowingsViewModel_Factory implements Factory<CustomerShowingsViewModel> {
  public Provider<GetCustomerShowingsUseCase> getCustomerShowingsUseCaseProvider;

  public Provider<ClientManagementUseCase> clientManagementUseCaseProvider;

  public static CustomerShowingsViewModel_Factory create(
      Provider<GetCustomerShowingsUseCase> getCustomerShowingsUseCaseProvider,
      Provider<ClientManagementUseCase> clientManagementUseCaseProvider) {
    // The providers are assigned after construction. A factory made with new instead of create
    // therefore has null providers, and get throws NullPointerException.
    CustomerShowingsViewModel_Factory factory = new CustomerShowingsViewModel_Factory();
    factory.getCustomerShowingsUseCaseProvider = getCustomerShowingsUseCaseProvider;
    factory.clientManagementUseCaseProvider = clientManagementUseCaseProvider;
    return factory;
  }

  @Override
  public CustomerShowingsViewModel get() {
    // Arguments follow the constructor's order: the showings use case first, then the client
    // management use case.
    return newInstance(getCustomerShowingsUseCaseProvider.get(), clientManagementUseCaseProvider.get());
  }

  public static CustomerShowingsViewModel newInstance(
      GetCustomerShowingsUseCase getCustomerShowingsUseCase,
      ClientManagementUseCase clientManagementUseCase) {
    return new CustomerShowingsViewModel(getCustomerShowingsUseCase, clientManagementUseCase);
  }
}
