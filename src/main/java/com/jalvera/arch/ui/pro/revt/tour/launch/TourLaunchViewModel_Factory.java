/*
 * Builds TourLaunchViewModel instances from three providers: the Application, a
 * GetPresentationUseCase and a GetTourInfoDataUseCase. get pulls one value from each provider and
 * hands them to newInstance, which calls the constructor with the arguments in that order.
 */
package com.jalvera.arch.ui.pro.revt.tour.launch;

import android.app.Application;

import com.jalvera.arch.domain.pro.tour.getpresentation.GetPresentationUseCase;
import com.jalvera.arch.domain.pro.tour.gettourinfodata.GetTourInfoDataUseCase;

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
public final class TourLaunchViewModel_Factory implements Factory<TourLaunchViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<GetPresentationUseCase> getPresentationUseCaseProvider;

  public Provider<GetTourInfoDataUseCase> getTourInfoDataUseCaseProvider;

  @Override
  public TourLaunchViewModel get() {
    return newInstance(applicationProvider.get(), getPresentationUseCaseProvider.get(), getTourInfoDataUseCaseProvider.get());
  }

  public static TourLaunchViewModel newInstance(Application application,
      GetPresentationUseCase getPresentationUseCase,
      GetTourInfoDataUseCase getTourInfoDataUseCase) {
    return new TourLaunchViewModel(application, getPresentationUseCase, getTourInfoDataUseCase);
  }
}
