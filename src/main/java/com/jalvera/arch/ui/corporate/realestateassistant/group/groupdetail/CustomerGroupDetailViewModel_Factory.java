/*
 * Builds CustomerGroupDetailViewModel instances for the dependency graph. get() pulls one value
 * from each of the four use-case providers and passes them to newInstance in the constructor's
 * order. newInstance is the only place here that calls the constructor, so a change to the
 * ViewModel's constructor only needs matching changes in newInstance and get().
 */
package com.jalvera.arch.ui.corporate.realestateassistant.group.groupdetail;

import com.jalvera.arch.domain.services.realestate.DeleteCustomerGroupUseCase;
import com.jalvera.arch.domain.services.realestate.GetRealEstateCustomerUseCase;
import com.jalvera.arch.domain.services.realestate.SaveCustomerGroupUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerGroupDetailViewModel_Factory implements Factory<CustomerGroupDetailViewModel> {
  /**
   * Each provider is read on every get() call, so each new ViewModel receives whatever instance
   * its provider returns at that moment. All four fields must be set before get() runs, or get()
   * throws NullPointerException.
   */
  public Provider<GetRealEstateCustomerUseCase> getRealEstateCustomerUseCaseProvider;

  public Provider<SaveCustomerGroupUseCase> saveCustomerGroupUseCaseProvider;

  public Provider<MyInfoUseCase> myInfoUseCaseProvider;

  public Provider<DeleteCustomerGroupUseCase> deleteCustomerGroupUseCaseProvider;

  @Override
  public CustomerGroupDetailViewModel get() {
    return newInstance(getRealEstateCustomerUseCaseProvider.get(), saveCustomerGroupUseCaseProvider.get(), myInfoUseCaseProvider.get(), deleteCustomerGroupUseCaseProvider.get());
  }

  /**
   * Static, so a caller that already holds the four use cases can build the ViewModel without any
   * providers. The arguments are passed straight through in the same order.
   */
  public static CustomerGroupDetailViewModel newInstance(
      GetRealEstateCustomerUseCase getRealEstateCustomerUseCase,
      SaveCustomerGroupUseCase saveCustomerGroupUseCase, MyInfoUseCase myInfoUseCase,
      DeleteCustomerGroupUseCase deleteCustomerGroupUseCase) {
    return new CustomerGroupDetailViewModel(getRealEstateCustomerUseCase, saveCustomerGroupUseCase, myInfoUseCase, deleteCustomerGroupUseCase);
  }
}
