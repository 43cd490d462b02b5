/*
 * Creates VehicleVirtualPreviewFullViewModel instances for Dagger. get() reads each of the six
 * providers once and passes the first four values to the constructor through newInstance. It then
 * sets CheckFeatureFlagUseCase and RenewSlsUseCase on the new object through
 * SahiViewModel_MembersInjector. The public provider fields are filled by no constructor, so all
 * must be assigned before get() is called, or it throws NullPointerException.
 */
package com.jalvera.feature.vehiclevirtualtour.previewfull;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.getcapture.GetCaptureFileUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.previewrotation.GetShowPreviewRotationInfoUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.previewrotation.UpdateShowPreviewRotationInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualPreviewFullViewModel_Factory implements Factory<VehicleVirtualPreviewFullViewModel> {
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<UpdateShowPreviewRotationInfoUseCase> updateShowPreviewRotationInfoUseCaseProvider;

  public Provider<GetShowPreviewRotationInfoUseCase> getShowPreviewRotationInfoUseCaseProvider;

  public Provider<GetCaptureFileUseCase> getCaptureFileUseCaseProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public VehicleVirtualPreviewFullViewModel get() {
    // Unlike the naming and preview factories, the SavedStateHandle is read first here because it
    // is this constructor's first parameter. The injector calls follow because they need the built
    // instance.
    VehicleVirtualPreviewFullViewModel instance = newInstance(savedStateHandleProvider.get(), updateShowPreviewRotationInfoUseCaseProvider.get(), getShowPreviewRotationInfoUseCaseProvider.get(), getCaptureFileUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * This runs only the constructor. A caller using it directly must set CheckFeatureFlagUseCase
   * and RenewSlsUseCase itself, as get() does.
   */
  public static VehicleVirtualPreviewFullViewModel newInstance(SavedStateHandle savedStateHandle,
      UpdateShowPreviewRotationInfoUseCase updateShowPreviewRotationInfoUseCase,
      GetShowPreviewRotationInfoUseCase getShowPreviewRotationInfoUseCase,
      GetCaptureFileUseCase getCaptureFileUseCase) {
    return new VehicleVirtualPreviewFullViewModel(savedStateHandle, updateShowPreviewRotationInfoUseCase, getShowPreviewRotationInfoUseCase, getCaptureFileUseCase);
  }
}
