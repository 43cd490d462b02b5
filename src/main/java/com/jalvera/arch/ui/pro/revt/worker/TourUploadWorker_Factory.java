/*
 * Builds TourUploadWorker instances by combining the two values known only at run time, the
 * Context and the WorkerParameters, with seven dependencies pulled from providers. get resolves
 * each provider and passes the cast results to newInstance. newInstance calls the worker's
 * constructor in a fixed argument order.
 */
package com.jalvera.arch.ui.pro.revt.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jalvera.arch.domain.pro.tour.camerainfo.CameraInfoUseCase;
import com.jalvera.arch.domain.pro.tour.deletecompleteroom.DeleteCompleteRoomUseCase;
import com.jalvera.arch.domain.pro.tour.gettourinfo.GetTourInfoUseCase;
import com.jalvera.arch.domain.pro.tour.updateroomstate.UpdateRoomStateUseCase;
import com.jalvera.arch.domain.pro.tour.updateroomstates.UpdateRoomStatesUseCase;
import com.jalvera.arch.domain.pro.tour.uploadtourphotos.UploadTourPhotosUseCase;
import com.jalvera.common.bridge.AppConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TourUploadWorker_Factory {
    /**
     * These providers are raw-typed, and each one is cast to its expected type in get. A provider
     * that yields another type fails with a ClassCastException only when get runs.
     */
    public Provider getTourInfoUseCaseProvider;
    public Provider cameraInfoUseCaseProvider;
    public Provider uploadTourPhotosUseCaseProvider;
    public Provider updateRoomStateUseCaseProvider;
    public Provider updateRoomStatesUseCaseProvider;
    public Provider deleteCompleteRoomUseCaseProvider;
    public Provider appConfigProvider;

    public TourUploadWorker get(Context context, WorkerParameters params) {
        // Every provider is queried again on each call. Whether two workers share a use case
        // therefore depends on each provider's scope, not on this factory.
        return TourUploadWorker_Factory.newInstance(context, params, (GetTourInfoUseCase) this.getTourInfoUseCaseProvider.get(), (CameraInfoUseCase) this.cameraInfoUseCaseProvider.get(), (UploadTourPhotosUseCase) this.uploadTourPhotosUseCaseProvider.get(), (UpdateRoomStateUseCase) this.updateRoomStateUseCaseProvider.get(), (UpdateRoomStatesUseCase) this.updateRoomStatesUseCaseProvider.get(), (DeleteCompleteRoomUseCase) this.deleteCompleteRoomUseCaseProvider.get(), (AppConfigProvider) this.appConfigProvider.get());
    }

    /**
     * Static, so a caller that already holds resolved dependencies can build a worker without any
     * providers.
     */
    public static TourUploadWorker newInstance(Context context, WorkerParameters params, GetTourInfoUseCase getTourInfoUseCase, CameraInfoUseCase cameraInfoUseCase, UploadTourPhotosUseCase uploadTourPhotosUseCase, UpdateRoomStateUseCase updateRoomStateUseCase, UpdateRoomStatesUseCase updateRoomStatesUseCase, DeleteCompleteRoomUseCase deleteCompleteRoomUseCase, AppConfigProvider appConfigProvider) {
        return new TourUploadWorker(context, params, getTourInfoUseCase, cameraInfoUseCase, uploadTourPhotosUseCase, updateRoomStateUseCase, updateRoomStatesUseCase, deleteCompleteRoomUseCase, appConfigProvider);
    }
}
