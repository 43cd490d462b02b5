/*
 * Builds CustomerDetailViewModel instances from two use-case providers. get() asks each provider
 * for a value on every call and hands both to newInstance, which calls the view model constructor.
 * Each get() therefore returns a new view model. newInstance can also be called on its own with
 * ready use cases.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail;

import com.jalvera.arch.domain.services.realestate.ClientManagementUseCase;
import com.jalvera.arch.domain.services.realestate.DeleteCustomerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerDetailViewModel_Factory implements Factory<CustomerDetailViewModel> {
  public Provider<DeleteCustomerUseCase> deleteCustomerUseCaseProvider;

  public Provider<ClientManagementUseCase> clientManagementUseCaseProvider;

  public CustomerDetailViewModel_Factory() {
  }

  /**
   * Stores the providers without resolving them, so the use cases are only fetched when get()
   * runs.
   */
  public CustomerDetailViewModel_Factory(
      Provider<DeleteCustomerUseCase> deleteCustomerUseCaseProvider,
      Provider<ClientManagementUseCase> clientManagementUseCaseProvider) {
    this.deleteCustomerUseCaseProvider = deleteCustomerUseCaseProvider;
    this.clientManagementUseCaseProvider = clientManagementUseCaseProvider;
  }

  /**
   * Static shortcut for the two-provider constructor. Each call returns a separate factory that
   * holds the given providers.
   */
  public static CustomerDetailViewModel_Factory create(
      Provider<DeleteCustomerUseCase> deleteCustomerUseCaseProvider,
      Provider<ClientManagementUseCase> clientManagementUseCaseProvider) {
    return new CustomerDetailViewModel_Factory(deleteCustomerUseCaseProvider, clientManagementUseCaseProvider);
  }

  @Override
  public CustomerDetailViewModel get() {
    // The arguments follow newInstance's parameter order: the delete use case first, then client
    // management.
    return newInstance(deleteCustomerUseCaseProvider.get(), clientManagementUseCaseProvider.get());
  }

  public static CustomerDetailViewModel newInstance(DeleteCustomerUseCase deleteCustomerUseCase,
      ClientManagementUseCase clientManagementUseCase) {
    return new CustomerDetailViewModel(deleteCustomerUseCase, clientManagementUseCase);
  }
}
