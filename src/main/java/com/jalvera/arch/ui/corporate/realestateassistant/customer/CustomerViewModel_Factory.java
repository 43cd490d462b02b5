/*
 * Builds CustomerViewModel instances. get() fetches one value from each of the three provider
 * fields and passes them to newInstance. newInstance calls the constructor with the customer
 * lookup, customer group and client management use cases, in that order.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer;

import com.jalvera.arch.domain.services.realestate.ClientManagementUseCase;
import com.jalvera.arch.domain.services.realestate.CustomerGroupUseCase;
import com.jalvera.arch.domain.services.realestate.GetRealEstateCustomerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerViewModel_Factory implements Factory<CustomerViewModel> {
  public Provider<GetRealEstateCustomerUseCase> getRealEstateCustomerUseCaseProvider;

  public Provider<CustomerGroupUseCase> customerGroupUseCaseProvider;

  public Provider<ClientManagementUseCase> clientManagementUseCaseProvider;

  @Override
  public CustomerViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in field order on every
    // call. All three fields must be assigned beforehand.
    return newInstance(getRealEstateCustomerUseCaseProvider.get(), customerGroupUseCaseProvider.get(), clientManagementUseCaseProvider.get());
  }

  /**
   * Static path for code that already holds the three use cases and needs no providers.
   */
  public static CustomerViewModel newInstance(
      GetRealEstateCustomerUseCase getRealEstateCustomerUseCase,
      CustomerGroupUseCase customerGroupUseCase,
      ClientManagementUseCase clientManagementUseCase) {
    return new CustomerViewModel(getRealEstateCustomerUseCase, customerGroupUseCase, clientManagementUseCase);
  }
}
