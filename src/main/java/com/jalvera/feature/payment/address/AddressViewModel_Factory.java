/*
 * Builds an AddressViewModel for dependency injection. get() reads one value from each of the
 * eleven providers and passes nine of them to the constructor through newInstance. It then sets
 * the feature-flag and renew-SLS use cases on the finished object through
 * SahiViewModel_MembersInjector. The constructor has to run first, because both setters take the
 * instance it returns. newInstance can also be called directly with hand-built dependencies,
 * bypassing the providers.
 */
package com.jalvera.feature.payment.address;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.payment.usecase.payment.GetAddressDetailUseCase;
import com.jalvera.domain.payment.usecase.payment.GetDistrictsUseCase;
import com.jalvera.domain.payment.usecase.payment.GetNeighborhoodUseCase;
import com.jalvera.domain.payment.usecase.payment.GetProvincesUseCase;
import com.jalvera.domain.payment.usecase.payment.GetTaxOfficeInformationUseCase;
import com.jalvera.domain.payment.usecase.payment.InitializeKVKKInfoUseCase;
import com.jalvera.domain.payment.usecase.payment.SaveOrUpdateAddressUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  /**
   * Every provider field must be assigned before get() is called. Nothing here checks them, so an
   * unset one makes get() throw NullPointerException at its own get() call.
   */
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<InitializeKVKKInfoUseCase> initializeKVKKInfoUseCaseProvider;

  public Provider<GetAddressDetailUseCase> getAddressDetailUseCaseProvider;

  public Provider<GetProvincesUseCase> getProvincesUseCaseProvider;

  public Provider<GetDistrictsUseCase> getDistrictsUseCaseProvider;

  public Provider<GetNeighborhoodUseCase> getNeighborhoodUseCaseProvider;

  public Provider<GetTaxOfficeInformationUseCase> getTaxOfficeInformationUseCaseProvider;

  public Provider<SaveOrUpdateAddressUseCase> saveOrUpdateAddressUseCaseProvider;

  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  /**
   * This provider and the next one feed the members injector rather than the constructor, so their
   * values reach the object only after it has been constructed.
   */
  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public AddressViewModel get() {
    // Each provider is read once per call, and newInstance always uses new, so every get() returns
    // a fresh view model. That view model holds whatever the providers return at that moment, and
    // the argument order must follow the AddressViewModel constructor.
    AddressViewModel instance = newInstance(savedStateHandleProvider.get(), initializeKVKKInfoUseCaseProvider.get(), getAddressDetailUseCaseProvider.get(), getProvincesUseCaseProvider.get(), getDistrictsUseCaseProvider.get(), getNeighborhoodUseCaseProvider.get(), getTaxOfficeInformationUseCaseProvider.get(), saveOrUpdateAddressUseCaseProvider.get(), sendEdrLogUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * This is a plain constructor call with no injection of its own. An object built here without
   * get() is never given the feature-flag and renew-SLS use cases.
   */
  public static AddressViewModel newInstance(SavedStateHandle savedStateHandle,
      InitializeKVKKInfoUseCase initializeKVKKInfo, GetAddressDetailUseCase getAddressDetail,
      GetProvincesUseCase getProvinces, GetDistrictsUseCase getDistricts,
      GetNeighborhoodUseCase getNeighborhood, GetTaxOfficeInformationUseCase getTaxOfficeInfo,
      SaveOrUpdateAddressUseCase saveOrUpdateAddress, SendEdrLogUseCase sendEdrLogUseCase) {
    return new AddressViewModel(savedStateHandle, initializeKVKKInfo, getAddressDetail, getProvinces, getDistricts, getNeighborhood, getTaxOfficeInfo, saveOrUpdateAddress, sendEdrLogUseCase);
  }
}
