/*
 * Builds a TourAreaChooserSubListViewModel from four providers: get pulls one value from each and
 * passes them to newInstance, which calls the constructor. The constructor takes application, area
 * type lookup, area type update, then saved state, which differs from the field order, so get
 * matches arguments by name rather than position. Each get call asks every provider again and
 * returns a new ViewModel.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.chooser.sublist;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.arch.domain.pro.tour.getareatype.GetAreaTypeUseCase;
import com.jalvera.arch.domain.pro.tour.updateuserareatype.UpdateUserTourAreaTypeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class TourAreaChooserSubListViewModel_Factory implements Factory<TourAreaChooserSubListViewModel> {
    public Provider applicationProvider;
    public Provider getAreaTypeUseCaseProvider;
    public Provider savedStateHandleProvider;
    public Provider updateUserTourAreaTypeUseCaseProvider;

    /**
     * Static, so code that already holds the four values can build the ViewModel without any
     * providers.
     */
    public static TourAreaChooserSubListViewModel newInstance(Application application, GetAreaTypeUseCase getAreaTypeUseCase, UpdateUserTourAreaTypeUseCase updateUserTourAreaTypeUseCase, SavedStateHandle savedStateHandle) {
        return new TourAreaChooserSubListViewModel(application, getAreaTypeUseCase, updateUserTourAreaTypeUseCase, savedStateHandle);
    }

    @Override
    public TourAreaChooserSubListViewModel get() {
        // The providers are raw, so each result is cast to its parameter type here.
        return newInstance((Application) this.applicationProvider.get(), (GetAreaTypeUseCase) this.getAreaTypeUseCaseProvider.get(), (UpdateUserTourAreaTypeUseCase) this.updateUserTourAreaTypeUseCaseProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get());
    }
}
