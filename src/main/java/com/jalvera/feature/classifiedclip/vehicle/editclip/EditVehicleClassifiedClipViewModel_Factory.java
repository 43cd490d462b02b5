/*
 * Builds an EditVehicleClassifiedClipViewModel in two steps. get() takes one value from each of
 * the four constructor providers (the save, delete and fetch use cases, then the SavedStateHandle)
 * and passes them in that order through newInstance. It then sets the CheckFeatureFlagUseCase and
 * RenewSlsUseCase members via SahiViewModel_MembersInjector. The six provider fields are the only
 * state, and each get() call returns a new instance.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.classifiedclip.vehicle.usecase.createclip.SaveVehicleClassifiedClipUseCase;
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.DeleteVehicleClassifiedClipUseCase;
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.FetchVehicleClassifiedClipUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditVehicleClassifiedClipViewModel_Factory implements Factory<EditVehicleClassifiedClipViewModel> {
  /**
   * Each provider field must be assigned before get() runs, because get() reads all six without a
   * null check.
   */
  public Provider<SaveVehicleClassifiedClipUseCase> saveVehicleUseCaseProvider;

  public Provider<DeleteVehicleClassifiedClipUseCase> deleteVehicleUseCaseProvider;

  public Provider<FetchVehicleClassifiedClipUseCase> fetchVehicleUseCaseProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public EditVehicleClassifiedClipViewModel get() {
    EditVehicleClassifiedClipViewModel instance = newInstance(saveVehicleUseCaseProvider.get(), deleteVehicleUseCaseProvider.get(), fetchVehicleUseCaseProvider.get(), savedStateHandleProvider.get());
    // Must follow construction because it writes into the instance just built. These two values go
    // in as members rather than as constructor arguments.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * The parameter order mirrors the constructor: save, delete and fetch use cases, then the
   * SavedStateHandle. Calling this directly does not apply the member injections that get() adds.
   */
  public static EditVehicleClassifiedClipViewModel newInstance(
      SaveVehicleClassifiedClipUseCase saveVehicleUseCase,
      DeleteVehicleClassifiedClipUseCase deleteVehicleUseCase,
      FetchVehicleClassifiedClipUseCase fetchVehicleUseCase, SavedStateHandle savedStateHandle) {
    return new EditVehicleClassifiedClipViewModel(saveVehicleUseCase, deleteVehicleUseCase, fetchVehicleUseCase, savedStateHandle);
  }
}
