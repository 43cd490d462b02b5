/*
 * Builds TourAreaChooserViewModel instances. get() resolves four dependencies from its providers
 * and hands them to newInstance in constructor order: the Application, the area-type list use
 * case, the area-type update use case, then the SavedStateHandle.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.chooser;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.arch.domain.pro.tour.getareausertype.GetTourUserAreaTypeListUseCase;
import com.jalvera.arch.domain.pro.tour.updatetourareatype.UpdateTourAreaTypeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TourAreaChooserViewModel_Factory implements Factory<TourAreaChooserViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<GetTourUserAreaTypeListUseCase> getTourUserAreaTypeListUseCaseProvider;

  public Provider<UpdateTourAreaTypeUseCase> updateTourAreaTypeUseCaseProvider;

  /**
   * All four provider fields must be set before get() runs, since each is dereferenced without a
   * null check.
   */
  public Provider<SavedStateHandle> savedStateHandleProvider;

  @Override
  public TourAreaChooserViewModel get() {
    // Providers are queried left to right, so the application is resolved first and the saved
    // state handle last.
    return newInstance(applicationProvider.get(), getTourUserAreaTypeListUseCaseProvider.get(), updateTourAreaTypeUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static, so a caller already holding the four values can build the view model without a factory
   * instance.
   */
  public static TourAreaChooserViewModel newInstance(Application application,
      GetTourUserAreaTypeListUseCase getTourUserAreaTypeListUseCase,
      UpdateTourAreaTypeUseCase updateTourAreaTypeUseCase, SavedStateHandle savedStateHandle) {
    return new TourAreaChooserViewModel(application, getTourUserAreaTypeListUseCase, updateTourAreaTypeUseCase, savedStateHandle);
  }
}
