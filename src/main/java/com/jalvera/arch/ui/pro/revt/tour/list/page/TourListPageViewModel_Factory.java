/*
 * Builds TourListPageViewModel instances from four providers: the Application, a
 * GetTourListUseCase, a GetTourInfoUseCase and a DeleteTourUseCase. get takes one value from each
 * provider and passes them to newInstance, which calls the constructor in that same order.
 */
package com.jalvera.arch.ui.pro.revt.tour.list.page;

import android.app.Application;

import com.jalvera.arch.domain.pro.tour.deletetour.DeleteTourUseCase;
import com.jalvera.arch.domain.pro.tour.gettourinfo.GetTourInfoUseCase;
import com.jalvera.arch.domain.pro.tour.tourlist.GetTourListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TourListPageViewModel_Factory implements Factory<TourListPageViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<GetTourListUseCase> getTourListUseCaseProvider;

  public Provider<GetTourInfoUseCase> getTourInfoUseCaseProvider;

  public Provider<DeleteTourUseCase> deleteTourUseCaseProvider;

  @Override
  public TourListPageViewModel get() {
    return newInstance(applicationProvider.get(), getTourListUseCaseProvider.get(), getTourInfoUseCaseProvider.get(), deleteTourUseCaseProvider.get());
  }

  // Static, so a caller that already holds the four values can build the view model without any
  // providers.
  public static TourListPageViewModel newInstance(Application application,
      GetTourListUseCase getTourListUseCase, GetTourInfoUseCase getTourInfoUseCase,
      DeleteTourUseCase deleteTourUseCase) {
    return new TourListPageViewModel(application, getTourListUseCase, getTourInfoUseCase, deleteTourUseCase);
  }
}
