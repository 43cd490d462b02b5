/*
 * Builds TourUploadWorker instances from a Context and WorkerParameters given per call, plus a
 * VehicleVirtualTourUploadRepository taken from repositoryProvider.
 */
package com.jalvera.data.vehiclevirtualtour.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jalvera.data.vehiclevirtualtour.repo.repository.upload.VehicleVirtualTourUploadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TourUploadWorker_Factory {
  public Provider repositoryProvider;

  /**
   * The two arguments come from the caller, while the repository is fetched and cast on each call,
   * so every call returns a new worker.
   */
  public TourUploadWorker create(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params,
        (VehicleVirtualTourUploadRepository) repositoryProvider.get());
  }

  public static TourUploadWorker newInstance(Context appContext, WorkerParameters params,
      VehicleVirtualTourUploadRepository repository) {
    return new TourUploadWorker(appContext, params, repository);
  }
}
