/*
 * Implements the assisted worker factory by forwarding each create call, with its Context and
 * WorkerParameters, to delegateFactory.
 */
package com.jalvera.data.vehiclevirtualtour.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TourUploadWorker_AssistedFactory_Impl implements TourUploadWorker_AssistedFactory {
  /**
   * Must be assigned before create is called.
   */
  public TourUploadWorker_Factory delegateFactory;

  @Override
  public TourUploadWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.create(context, parameters);
  }
}
