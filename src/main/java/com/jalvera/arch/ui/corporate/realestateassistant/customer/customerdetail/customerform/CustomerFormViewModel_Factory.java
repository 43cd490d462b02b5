/*
 * Builds CustomerFormViewModel from seven use-case providers. get() resolves each provider once
 * per call, in field order, and passes the values to newInstance, which calls the view model
 * constructor directly. Each get() therefore returns a new view model. newInstance can also be
 * called on its own with ready use cases.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform;

import com.jalvera.arch.domain.services.KvkkInfoUseCase;
import com.jalvera.arch.domain.services.realestate.ClientManagementUseCase;
import com.jalvera.arch.domain.services.realestate.CustomerGroupUseCase;
import com.jalvera.arch.domain.services.realestate.GetCustomerDetailUseCase;
import com.jalvera.arch.domain.services.realestate.SaveCustomerUseCase;
import com.jalvera.arch.domain.services.realestate.SearchTaxOfficeUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerFormViewModel_Factory implements Factory<CustomerFormViewModel> {
  /**
   * Each provider field is public and mutable and is read only inside get(), so replacing one
   * changes what the next get() uses.
   */
  public Provider<CustomerGroupUseCase> customerGroupUseCaseProvider;

  public Provider<KvkkInfoUseCase> kvkkInfoUseCaseProvider;

  public Provider<GetCustomerDetailUseCase> getCustomerDetailUseCaseProvider;

  public Provider<SearchTaxOfficeUseCase> searchTaxOfficeUseCaseProvider;

  public Provider<MyInfoUseCase> myInfoUseCaseProvider;

  public Provider<SaveCustomerUseCase> saveCustomerUseCaseProvider;

  public Provider<ClientManagementUseCase> clientManagementUseCaseProvider;

  @Override
  public CustomerFormViewModel get() {
    // The argument order follows newInstance's parameters: customer group, kvkkInfoUseCase,
    // customer detail, tax office search, my info, save customer, then client management. No
    // provider is null-checked here, so all seven must be set before get() is called.
    return newInstance(customerGroupUseCaseProvider.get(), kvkkInfoUseCaseProvider.get(), getCustomerDetailUseCaseProvider.get(), searchTaxOfficeUseCaseProvider.get(), myInfoUseCaseProvider.get(), saveCustomerUseCaseProvider.get(), clientManagementUseCaseProvider.get());
  }

  public static CustomerFormViewModel newInstance(CustomerGroupUseCase customerGroupUseCase,
      KvkkInfoUseCase kvkkInfoUseCase, GetCustomerDetailUseCase getCustomerDetailUseCase,
      SearchTaxOfficeUseCase searchTaxOfficeUseCase, MyInfoUseCase myInfoUseCase,
      SaveCustomerUseCase saveCustomerUseCase, ClientManagementUseCase clientManagementUseCase) {
    return new CustomerFormViewModel(customerGroupUseCase, kvkkInfoUseCase, getCustomerDetailUseCase, searchTaxOfficeUseCase, myInfoUseCase, saveCustomerUseCase, clientManagementUseCase);
  }
}
