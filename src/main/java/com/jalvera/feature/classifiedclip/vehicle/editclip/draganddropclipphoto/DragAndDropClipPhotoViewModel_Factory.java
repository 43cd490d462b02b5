/*
 * Builds a DragAndDropClipPhotoViewModel on demand. get() takes the clip-fetch use case and the
 * SavedStateHandle from their providers and constructs the view model through newInstance. It then
 * passes the feature-flag and SLS-renewal use cases to SahiViewModel_MembersInjector for that
 * instance.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.FetchVehicleClassifiedClipUseCase;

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
public final class DragAndDropClipPhotoViewModel_Factory implements Factory<DragAndDropClipPhotoViewModel> {
  // get() reads all four public provider fields on every call, so each must be assigned before the
  // first call or a NullPointerException follows.
  public Provider<FetchVehicleClassifiedClipUseCase> fetchVehicleClassifiedClipUseCaseProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public DragAndDropClipPhotoViewModel get() {
    // Arguments are evaluated left to right, so the fetch use case is obtained before the
    // SavedStateHandle, and every get() call creates a new view model.
    DragAndDropClipPhotoViewModel instance = newInstance(fetchVehicleClassifiedClipUseCaseProvider.get(), savedStateHandleProvider.get());
    // Injection follows construction, so the constructor runs before either injected use case is
    // set and must not depend on them.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Takes only the constructor arguments and skips member injection; callers using it directly get
  // a view model without the two injected use cases.
  public static DragAndDropClipPhotoViewModel newInstance(
      FetchVehicleClassifiedClipUseCase fetchVehicleClassifiedClipUseCase,
      SavedStateHandle savedStateHandle) {
    return new DragAndDropClipPhotoViewModel(fetchVehicleClassifiedClipUseCase, savedStateHandle);
  }
}
