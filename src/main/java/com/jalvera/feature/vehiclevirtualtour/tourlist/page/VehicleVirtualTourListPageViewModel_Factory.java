/*
 * Creates VehicleVirtualTourListPageViewModel objects from ten public provider fields. get() reads
 * eight of them in constructor order and passes them to newInstance: tour fetch, delete, upload,
 * upload state, upload cancel, classified removal, a kotlinx Json instance and saved state. It
 * then sets the feature-flag and SLS renewal use cases through SahiViewModel_MembersInjector. Each
 * field must be assigned before get() is called, and every call yields a new view model built from
 * fresh provider reads.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.page;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.delete.DeleteTourUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.getupload.GetUploadStateUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.removeclassified.RemoveClassifiedUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.tours.GetToursUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.upload.CancelUploadTourUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.upload.UploadTourUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourListPageViewModel_Factory implements Factory<VehicleVirtualTourListPageViewModel> {
  public Provider<GetToursUseCase> getToursUseCaseProvider;

  public Provider<DeleteTourUseCase> deleteTourUseCaseProvider;

  public Provider<UploadTourUseCase> uploadTourUseCaseProvider;

  public Provider<GetUploadStateUseCase> getUploadStateUseCaseProvider;

  public Provider<CancelUploadTourUseCase> cancelUploadTourUseCaseProvider;

  public Provider<RemoveClassifiedUseCase> removeClassifiedUseCaseProvider;

  /**
   * The Json instance also comes through injection, so the view model uses whatever serializer
   * configuration the graph binds.
   */
  public Provider<Json> jsonProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public VehicleVirtualTourListPageViewModel get() {
    // Arguments are read left to right, so a provider that throws stops construction before the
    // later providers run.
    VehicleVirtualTourListPageViewModel instance = newInstance(getToursUseCaseProvider.get(), deleteTourUseCaseProvider.get(), uploadTourUseCaseProvider.get(), getUploadStateUseCaseProvider.get(), cancelUploadTourUseCaseProvider.get(), removeClassifiedUseCaseProvider.get(), jsonProvider.get(), savedStateHandleProvider.get());
    // Member injection needs the finished instance, so these two calls must stay after
    // newInstance.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor that skips the member injection done in get().
   */
  public static VehicleVirtualTourListPageViewModel newInstance(GetToursUseCase getToursUseCase,
      DeleteTourUseCase deleteTourUseCase, UploadTourUseCase uploadTourUseCase,
      GetUploadStateUseCase getUploadStateUseCase,
      CancelUploadTourUseCase cancelUploadTourUseCase,
      RemoveClassifiedUseCase removeClassifiedUseCase, Json json,
      SavedStateHandle savedStateHandle) {
    return new VehicleVirtualTourListPageViewModel(getToursUseCase, deleteTourUseCase, uploadTourUseCase, getUploadStateUseCase, cancelUploadTourUseCase, removeClassifiedUseCase, json, savedStateHandle);
  }
}
