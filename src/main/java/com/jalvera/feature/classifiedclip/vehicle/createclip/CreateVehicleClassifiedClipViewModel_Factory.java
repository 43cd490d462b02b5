/*
 * Builds a CreateVehicleClassifiedClipViewModel in two steps. get() takes one value from each of
 * the four constructor providers (the create, check and save use cases, then the SavedStateHandle)
 * and passes them in that order through newInstance. It then sets the CheckFeatureFlagUseCase and
 * RenewSlsUseCase members via SahiViewModel_MembersInjector. The six provider fields are the only
 * state, and each get() call yields a new instance.
 */
package com.jalvera.feature.classifiedclip.vehicle.createclip;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.classifiedclip.vehicle.usecase.createclip.CheckVehicleClassifiedClipUseCase;
import com.jalvera.domain.classifiedclip.vehicle.usecase.createclip.CreateVehicleClassifiedClipUseCase;
import com.jalvera.domain.classifiedclip.vehicle.usecase.createclip.SaveVehicleClassifiedClipUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateVehicleClassifiedClipViewModel_Factory implements Factory<CreateVehicleClassifiedClipViewModel> {
  /**
   * All six provider fields must be set before get() is called, because get() reads each one
   * without a null check.
   */
  public Provider<CreateVehicleClassifiedClipUseCase> createUseCaseProvider;

  public Provider<CheckVehicleClassifiedClipUseCase> checkVehicleUseCaseProvider;

  public Provider<SaveVehicleClassifiedClipUseCase> saveVehicleUseCaseProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public CreateVehicleClassifiedClipViewModel get() {
    CreateVehicleClassifiedClipViewModel instance = newInstance(createUseCaseProvider.get(), checkVehicleUseCaseProvider.get(), saveVehicleUseCaseProvider.get(), savedStateHandleProvider.get());
    // Runs after construction because it writes into the returned instance. These two values are
    // injected as members, not passed to the constructor.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * The argument order must match the constructor: three use cases, then the SavedStateHandle.
   * Calling this alone skips the two member injections that get() applies.
   */
  public static CreateVehicleClassifiedClipViewModel newInstance(
      CreateVehicleClassifiedClipUseCase createUseCase,
      CheckVehicleClassifiedClipUseCase checkVehicleUseCase,
      SaveVehicleClassifiedClipUseCase saveVehicleUseCase, SavedStateHandle savedStateHandle) {
    return new CreateVehicleClassifiedClipViewModel(createUseCase, checkVehicleUseCase, saveVehicleUseCase, savedStateHandle);
  }
}
