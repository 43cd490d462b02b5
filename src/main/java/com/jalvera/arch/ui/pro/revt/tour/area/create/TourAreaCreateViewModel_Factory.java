/*
 * Builds a TourAreaCreateViewModel from an Application provider and an UpdateTourAreaNameUseCase
 * provider: get draws one value from each and hands them to newInstance, which calls the
 * constructor. Every get call asks both providers again and returns a new ViewModel.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.create;

import android.app.Application;

import com.jalvera.arch.domain.pro.tour.updateareaname.UpdateTourAreaNameUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class TourAreaCreateViewModel_Factory implements Factory<TourAreaCreateViewModel> {
    public Provider applicationProvider;
    public Provider updateTourAreaNameUseCaseProvider;

    /**
     * Static, so a caller with both values in hand can build the ViewModel without providers.
     */
    public static TourAreaCreateViewModel newInstance(Application application, UpdateTourAreaNameUseCase updateTourAreaNameUseCase) {
        return new TourAreaCreateViewModel(application, updateTourAreaNameUseCase);
    }

    @Override
    public TourAreaCreateViewModel get() {
        // Raw providers yield Object, hence the cast to each constructor parameter type.
        return newInstance((Application) this.applicationProvider.get(), (UpdateTourAreaNameUseCase) this.updateTourAreaNameUseCaseProvider.get());
    }
}
