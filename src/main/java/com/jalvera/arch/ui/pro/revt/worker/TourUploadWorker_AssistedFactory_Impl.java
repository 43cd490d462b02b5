/*
 * Implements the worker factory by passing the run-time Context and WorkerParameters straight to
 * the delegate factory's get, which supplies the other dependencies.
 */
package com.jalvera.arch.ui.pro.revt.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TourUploadWorker_AssistedFactory_Impl
implements TourUploadWorker_AssistedFactory {
    public TourUploadWorker_Factory delegateFactory;

    @Override
    public TourUploadWorker create(Context context, WorkerParameters params) {
        return this.delegateFactory.get(context, params);
    }
}
