/*
 * Builds a ClassifiedClipPreviewViewModel on demand. get() takes the edit-check use case and the
 * SavedStateHandle from their providers and passes them to the constructor through newInstance. It
 * then hands the feature-flag and SLS-renewal use cases to SahiViewModel_MembersInjector for that
 * same instance.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.EditCheckVehicleClassifiedClipUseCase;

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
    "rawtypes"
})
public final class ClassifiedClipPreviewViewModel_Factory implements Factory<ClassifiedClipPreviewViewModel> {
  // get() dereferences all four public provider fields on every call, so each must be assigned
  // before the first call or get() throws NullPointerException.
  public Provider<EditCheckVehicleClassifiedClipUseCase> editCheckVehicleClassifiedClipUseCaseProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public ClassifiedClipPreviewViewModel get() {
    // Java evaluates arguments left to right, so the use case provider is queried before the
    // SavedStateHandle provider, and each get() call constructs a new view model.
    ClassifiedClipPreviewViewModel instance = newInstance(editCheckVehicleClassifiedClipUseCaseProvider.get(), savedStateHandleProvider.get());
    // Member injection needs an existing object, so both injected values are set only after the
    // constructor returns; constructor code cannot rely on them.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Builds the view model from explicit arguments alone and does no member injection, so its
  // result lacks the two values get() injects.
  public static ClassifiedClipPreviewViewModel newInstance(
      EditCheckVehicleClassifiedClipUseCase editCheckVehicleClassifiedClipUseCase,
      SavedStateHandle savedStateHandle) {
    return new ClassifiedClipPreviewViewModel(editCheckVehicleClassifiedClipUseCase, savedStateHandle);
  }
}
