/*
 * Builds BasicInfoViewModel instances in two stages. First the constructor receives the values
 * drawn from the first five providers. Then CheckFeatureFlagUseCase and RenewSlsUseCase are
 * attached through SahiViewModel_MembersInjector. create() fills all seven public provider fields,
 * and get() reads every one of them, so a factory made any other way must have each field set
 * first. Every get() call returns a new view model.
 */
package com.jalvera.feature.otobid.ui.basicinfo;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.otobid.usecase.GetVehicleValuationListUseCase;
import com.jalvera.domain.otobid.usecase.SupplementaryInfoUseCase;
import com.jalvera.domain.otobid.usecase.VehicleValuationListUseCase;
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasicInfoViewModel_Factory implements Factory<BasicInfoViewModel> {
  /**
   * The first five provider fields feed the constructor arguments in the order they are declared
   * here; the last two feed member injection.
   */
  public Provider<SendSellAutoBidEdrLogUseCase> sendSellAutoBidEdrLogUseCaseProvider;

  public Provider<GetVehicleValuationListUseCase> getVehicleValuationListUseCaseProvider;

  public Provider<VehicleValuationListUseCase> vehicleValuationListUseCaseProvider;

  public Provider<SupplementaryInfoUseCase> supplementaryInfoUseCaseProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  /**
   * Copies each argument into the field of the same name without checks, so a null provider fails
   * only later, with a NullPointerException when get() calls it.
   */
  public static BasicInfoViewModel_Factory create(
      Provider<SendSellAutoBidEdrLogUseCase> sendSellAutoBidEdrLogUseCaseProvider,
      Provider<GetVehicleValuationListUseCase> getVehicleValuationListUseCaseProvider,
      Provider<VehicleValuationListUseCase> vehicleValuationListUseCaseProvider,
      Provider<SupplementaryInfoUseCase> supplementaryInfoUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider,
      Provider<RenewSlsUseCase> renewSlsUseCaseProvider) {
    BasicInfoViewModel_Factory factory = new BasicInfoViewModel_Factory();
    factory.sendSellAutoBidEdrLogUseCaseProvider = sendSellAutoBidEdrLogUseCaseProvider;
    factory.getVehicleValuationListUseCaseProvider = getVehicleValuationListUseCaseProvider;
    factory.vehicleValuationListUseCaseProvider = vehicleValuationListUseCaseProvider;
    factory.supplementaryInfoUseCaseProvider = supplementaryInfoUseCaseProvider;
    factory.savedStateHandleProvider = savedStateHandleProvider;
    factory.checkFeatureFlagUseCaseProvider = checkFeatureFlagUseCaseProvider;
    factory.renewSlsUseCaseProvider = renewSlsUseCaseProvider;
    return factory;
  }

  @Override
  public BasicInfoViewModel get() {
    // The five constructor dependencies are resolved left to right, so provider side effects run
    // in this order and SavedStateHandle is obtained last.
    BasicInfoViewModel instance = newInstance(sendSellAutoBidEdrLogUseCaseProvider.get(), getVehicleValuationListUseCaseProvider.get(), vehicleValuationListUseCaseProvider.get(), supplementaryInfoUseCaseProvider.get(), savedStateHandleProvider.get());
    // Member injection must follow construction because it needs the built instance, and both
    // values are set before get() returns it; the constructor itself cannot rely on them.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Forwards straight to the constructor; a view model built here lacks the two members that get()
   * injects.
   */
  public static BasicInfoViewModel newInstance(
      SendSellAutoBidEdrLogUseCase sendSellAutoBidEdrLogUseCase,
      GetVehicleValuationListUseCase getVehicleValuationListUseCase,
      VehicleValuationListUseCase vehicleValuationListUseCase,
      SupplementaryInfoUseCase supplementaryInfoUseCase, SavedStateHandle savedStateHandle) {
    return new BasicInfoViewModel(sendSellAutoBidEdrLogUseCase, getVehicleValuationListUseCase, vehicleValuationListUseCase, supplementaryInfoUseCase, savedStateHandle);
  }
}
