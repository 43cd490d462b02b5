/*
 * Creates VehicleVirtualPreviewViewModel instances for Dagger. get() reads each of the seven
 * providers once and passes the first five values to the constructor through newInstance. It then
 * sets CheckFeatureFlagUseCase and RenewSlsUseCase on the new object through
 * SahiViewModel_MembersInjector. No constructor fills the public provider fields, so all must be
 * assigned before get() is called, or it throws NullPointerException.
 */
package com.jalvera.feature.vehiclevirtualtour.preview;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.create.CreateTourUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.deletecapture.DeleteCaptureUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.edr.VehicleVirtualTourEdrUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.upload.UploadTourUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualPreviewViewModel_Factory implements Factory<VehicleVirtualPreviewViewModel> {
  public Provider<CreateTourUseCase> createTourUseCaseProvider;

  public Provider<DeleteCaptureUseCase> deleteCaptureUseCaseProvider;

  public Provider<UploadTourUseCase> uploadTourUseCaseProvider;

  public Provider<VehicleVirtualTourEdrUseCase> vehicleVirtualTourEdrUseCaseProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public VehicleVirtualPreviewViewModel get() {
    // Provider values are fetched in the constructor's parameter order: create, delete capture,
    // upload, VehicleVirtualTourEdrUseCase, then the SavedStateHandle. The injector calls below
    // need the finished instance, so they come after it.
    VehicleVirtualPreviewViewModel instance = newInstance(createTourUseCaseProvider.get(), deleteCaptureUseCaseProvider.get(), uploadTourUseCaseProvider.get(), vehicleVirtualTourEdrUseCaseProvider.get(), savedStateHandleProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * This runs only the constructor. A caller using it directly must set CheckFeatureFlagUseCase
   * and RenewSlsUseCase itself, as get() does.
   */
  public static VehicleVirtualPreviewViewModel newInstance(CreateTourUseCase createTourUseCase,
      DeleteCaptureUseCase deleteCaptureUseCase, UploadTourUseCase uploadTourUseCase,
      VehicleVirtualTourEdrUseCase vehicleVirtualTourEdrUseCase,
      SavedStateHandle savedStateHandle) {
    return new VehicleVirtualPreviewViewModel(createTourUseCase, deleteCaptureUseCase, uploadTourUseCase, vehicleVirtualTourEdrUseCase, savedStateHandle);
  }
}
