/*
 * Declares the assisted-injection factory type that WorkManager's Hilt integration uses to build
 * TourUploadWorker instances.
 */
package com.jalvera.arch.ui.pro.revt.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface TourUploadWorker_AssistedFactory
extends WorkerAssistedFactory<TourUploadWorker> {
}
