/*
 * Builds a SelectMusicViewModel on demand. get() takes the music-list fetch use case, the
 * clip-edit use case and the SavedStateHandle from their providers and constructs the view model
 * through newInstance. It then passes the feature-flag and SLS-renewal use cases to
 * SahiViewModel_MembersInjector for that instance.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.EditVehicleClassifiedClipUseCase;
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.FetchVehicleClassifiedClipMusicsUseCase;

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
public final class SelectMusicViewModel_Factory implements Factory<SelectMusicViewModel> {
  // get() dereferences all five public provider fields on every call, so each must be assigned
  // before the first call or a NullPointerException is thrown.
  public Provider<FetchVehicleClassifiedClipMusicsUseCase> fetchVehicleClassifiedClipMusicsUseCaseProvider;

  public Provider<EditVehicleClassifiedClipUseCase> editVehicleClassifiedClipUseCaseProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public SelectMusicViewModel get() {
    // Arguments are evaluated left to right: first the music fetch use case, then the edit use
    // case, then the SavedStateHandle. Each get() builds a new view model.
    SelectMusicViewModel instance = newInstance(fetchVehicleClassifiedClipMusicsUseCaseProvider.get(), editVehicleClassifiedClipUseCaseProvider.get(), savedStateHandleProvider.get());
    // Member injection can only follow construction, so the constructor runs before either
    // injected use case is set and must not rely on them.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // The parameter order must match the view model constructor exactly, since the two use case
  // types are passed by position. No member injection happens here.
  public static SelectMusicViewModel newInstance(
      FetchVehicleClassifiedClipMusicsUseCase fetchVehicleClassifiedClipMusicsUseCase,
      EditVehicleClassifiedClipUseCase editVehicleClassifiedClipUseCase,
      SavedStateHandle savedStateHandle) {
    return new SelectMusicViewModel(fetchVehicleClassifiedClipMusicsUseCase, editVehicleClassifiedClipUseCase, savedStateHandle);
  }
}
