/*
 * Builds ImageDetailViewModel instances for Dagger. The constructor keeps Providers for the
 * application and the two tracing use cases, get() takes one value from each, and newInstance
 * passes them to the view model constructor in that order.
 */
package com.jalvera.ui.browsing.fragment;

import android.app.Application;

import com.jalvera.arch.domain.pro.tour.edr.TourTraceViewEdrUseCase;
import com.jalvera.arch.domain.vehiclevirtualtour.edr.VehicleVirtualTourTraceViewEdrUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ImageDetailViewModel_Factory implements Factory<ImageDetailViewModel>
{
    public Provider<Application> applicationProvider;

    public Provider<TourTraceViewEdrUseCase> traceViewEdrUseCaseProvider;

    public Provider<VehicleVirtualTourTraceViewEdrUseCase> vehicleTraceViewEdrUseCaseProvider;

    public ImageDetailViewModel_Factory(Provider<Application> applicationProvider,
                                        Provider<TourTraceViewEdrUseCase> traceViewEdrUseCaseProvider,
                                        Provider<VehicleVirtualTourTraceViewEdrUseCase> vehicleTraceViewEdrUseCaseProvider)
    {
        this.applicationProvider = applicationProvider;
        this.traceViewEdrUseCaseProvider = traceViewEdrUseCaseProvider;
        this.vehicleTraceViewEdrUseCaseProvider = vehicleTraceViewEdrUseCaseProvider;
    }

    @Override
    public ImageDetailViewModel get()
    {
        // Every get() queries all three providers again and returns a new view model; the fragment
        // keeps one across configuration changes through ViewModelProvider.
        return newInstance(applicationProvider.get(), traceViewEdrUseCaseProvider.get(), vehicleTraceViewEdrUseCaseProvider.get());
    }

    public static ImageDetailViewModel newInstance(Application application, TourTraceViewEdrUseCase traceViewEdrUseCase,
                                                   VehicleVirtualTourTraceViewEdrUseCase vehicleTraceViewEdrUseCase)
    {
        // Calls the constructor directly, so it also serves callers that already hold the three
        // arguments.
        return new ImageDetailViewModel(application, traceViewEdrUseCase, vehicleTraceViewEdrUseCase);
    }
}
