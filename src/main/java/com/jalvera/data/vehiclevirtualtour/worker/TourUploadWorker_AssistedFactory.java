package com.jalvera.data.vehiclevirtualtour.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * A factory that creates a {@link TourUploadWorker}.
 */
@AssistedFactory
public interface TourUploadWorker_AssistedFactory extends WorkerAssistedFactory<TourUploadWorker> {
}
