/*
 * Creates TourClassifiedListViewModel instances for Dagger. get reads the application and two use
 * cases from their providers and passes them to newInstance, which calls the constructor. Each get
 * makes a new view model.
 */
package com.jalvera.arch.ui.pro.revt.tour.classifieds;

import android.app.Application;

import com.jalvera.arch.domain.pro.tour.classifieds.GetTourClassifiedListUseCase;
import com.jalvera.arch.domain.pro.tour.removetourfromclassified.RemoveTourFromClassifiedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TourClassifiedListViewModel_Factory implements Factory<TourClassifiedListViewModel> {
  /**
   * None of the three public provider fields is set here, so the creator of this factory must
   * assign them all before get, or get throws a NullPointerException.
   */
  public Provider<Application> applicationProvider;

  public Provider<GetTourClassifiedListUseCase> getTourClassifiedListUseCaseProvider;

  public Provider<RemoveTourFromClassifiedUseCase> removeTourFromClassifiedUseCaseProvider;

  @Override
  public TourClassifiedListViewModel get() {
    return newInstance(applicationProvider.get(), getTourClassifiedListUseCaseProvider.get(), removeTourFromClassifiedUseCaseProvider.get());
  }

  public static TourClassifiedListViewModel newInstance(Application application,
      GetTourClassifiedListUseCase getTourClassifiedListUseCase,
      RemoveTourFromClassifiedUseCase removeTourFromClassifiedUseCase) {
    return new TourClassifiedListViewModel(application, getTourClassifiedListUseCase, removeTourFromClassifiedUseCase);
  }
}
