/*
 * Builds a CustomerRequestViewModel from fourteen use cases, each taken from its own Provider
 * field. get pulls one value from every provider, casts it to the expected use case type and
 * passes them in fixed order to newInstance, which calls the constructor. Each call to get builds
 * a new view model; whether the use cases it receives are new or shared depends on what the
 * providers return. The providers must all be set before get is first called.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform;

import com.jalvera.arch.domain.search.filter.GetCitiesUseCase;
import com.jalvera.arch.domain.search.filter.GetDistrictsWithQuartersUseCase;
import com.jalvera.arch.domain.search.filter.GetTownUseCase;
import com.jalvera.arch.domain.services.realestate.ClientManagementUseCase;
import com.jalvera.arch.domain.services.realestate.CreateQueryMapForCustomerRequestUseCase;
import com.jalvera.arch.domain.services.realestate.CreateTermsForCustomerRequestUseCase;
import com.jalvera.arch.domain.services.realestate.CustomerUseCase;
import com.jalvera.arch.domain.services.realestate.DeleteCustomerRequestUseCase;
import com.jalvera.arch.domain.services.realestate.GetCategoryUseCase;
import com.jalvera.arch.domain.services.realestate.GetCustomerRequestUseCase;
import com.jalvera.arch.domain.services.realestate.GetMetaDataForCategoryUseCase;
import com.jalvera.arch.domain.services.realestate.SaveCustomerRequestUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;
import com.jalvera.arch.domain.user.SaveFavoriteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CustomerRequestViewModel_Factory implements Factory<CustomerRequestViewModel> {
  // The fourteen Provider fields are raw, so each get() returns Object and needs the cast done in
  // get(); each field feeds exactly one constructor parameter.
  public Provider citiesUseCaseProvider;

  public Provider townUseCaseProvider;

  public Provider districtsWithQuartersUseCaseProvider;

  public Provider categoryUseCaseProvider;

  public Provider metaDataForCategoryUseCaseProvider;

  public Provider saveCustomerRequestUseCaseProvider;

  public Provider getCustomerRequestUseCaseProvider;

  public Provider myInfoUseCaseProvider;

  public Provider saveFavoriteUseCaseProvider;

  public Provider deleteCustomerRequestUseCaseProvider;

  public Provider customerUseCaseProvider;

  public Provider createQueryMapUseCaseProvider;

  public Provider createTermsUseCaseProvider;

  public Provider clientManagementUseCaseProvider;

  @Override
  public CustomerRequestViewModel get() {
    // Arguments are positional, so their order here must match newInstance's parameter order; a
    // provider that returns an object of another type fails with ClassCastException at its cast.
    return newInstance((GetCitiesUseCase) citiesUseCaseProvider.get(), (GetTownUseCase) townUseCaseProvider.get(), (GetDistrictsWithQuartersUseCase) districtsWithQuartersUseCaseProvider.get(), (GetCategoryUseCase) categoryUseCaseProvider.get(), (GetMetaDataForCategoryUseCase) metaDataForCategoryUseCaseProvider.get(), (SaveCustomerRequestUseCase) saveCustomerRequestUseCaseProvider.get(), (GetCustomerRequestUseCase) getCustomerRequestUseCaseProvider.get(), (MyInfoUseCase) myInfoUseCaseProvider.get(), (SaveFavoriteUseCase) saveFavoriteUseCaseProvider.get(), (DeleteCustomerRequestUseCase) deleteCustomerRequestUseCaseProvider.get(), (CustomerUseCase) customerUseCaseProvider.get(), (CreateQueryMapForCustomerRequestUseCase) createQueryMapUseCaseProvider.get(), (CreateTermsForCustomerRequestUseCase) createTermsUseCaseProvider.get(), (ClientManagementUseCase) clientManagementUseCaseProvider.get());
  }

  // Static so the view model can also be built from already resolved use cases, with no provider
  // lookup; it adds no checks, so null arguments reach the constructor unchanged.
  public static CustomerRequestViewModel newInstance(GetCitiesUseCase citiesUseCase,
      GetTownUseCase townUseCase, GetDistrictsWithQuartersUseCase districtsWithQuartersUseCase,
      GetCategoryUseCase categoryUseCase, GetMetaDataForCategoryUseCase metaDataForCategoryUseCase,
      SaveCustomerRequestUseCase saveCustomerRequestUseCase,
      GetCustomerRequestUseCase getCustomerRequestUseCase, MyInfoUseCase myInfoUseCase,
      SaveFavoriteUseCase saveFavoriteUseCase,
      DeleteCustomerRequestUseCase deleteCustomerRequestUseCase, CustomerUseCase customerUseCase,
      CreateQueryMapForCustomerRequestUseCase createQueryMapUseCase,
      CreateTermsForCustomerRequestUseCase createTermsUseCase,
      ClientManagementUseCase clientManagementUseCase) {
    return new CustomerRequestViewModel(citiesUseCase, townUseCase, districtsWithQuartersUseCase, categoryUseCase, metaDataForCategoryUseCase, saveCustomerRequestUseCase, getCustomerRequestUseCase, myInfoUseCase, saveFavoriteUseCase, deleteCustomerRequestUseCase, customerUseCase, createQueryMapUseCase, createTermsUseCase, clientManagementUseCase);
  }
}
