/*
 * Builds the picture-taking view model from eight providers: an application, six tour use cases
 * and a feature-flag use case. get takes one value from each provider and passes them to
 * newInstance, which calls the constructor with the same arguments in the same order.
 */
package com.jalvera.arch.ui.pro.revt.tourpicturetaking;

import android.app.Application;

import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.domain.pro.tour.addtourinfo.AddTourInfoUseCase;
import com.jalvera.arch.domain.pro.tour.createarea.CreateAreaUseCase;
import com.jalvera.arch.domain.pro.tour.createtour.CreateTourUseCase;
import com.jalvera.arch.domain.pro.tour.deletetour.DeleteTourUseCase;
import com.jalvera.arch.domain.pro.tour.edr.TourEdrUseCase;
import com.jalvera.arch.domain.pro.tour.resettourareaimages.ResetTourAreaImagesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TourPictureTakingViewModel_Factory implements Factory<TourPictureTakingViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<AddTourInfoUseCase> addTourInfoUseCaseProvider;

  public Provider<DeleteTourUseCase> deleteTourUseCaseProvider;

  public Provider<CreateTourUseCase> createTourUseCaseProvider;

  public Provider<CreateAreaUseCase> createAreaUseCaseProvider;

  public Provider<TourEdrUseCase> tourEdrUseCaseProvider;

  public Provider<ResetTourAreaImagesUseCase> resetTourAreaImagesUseCaseProvider;

  public Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  @Override
  public TourPictureTakingViewModel get() {
    // Argument order is application, add-tour-info, delete, create-tour, create-area, tour-edr,
    // reset-area-images, then feature flag. Each call builds a new view model, and every provider
    // field must be assigned before the first call.
    return newInstance(applicationProvider.get(), addTourInfoUseCaseProvider.get(), deleteTourUseCaseProvider.get(), createTourUseCaseProvider.get(), createAreaUseCaseProvider.get(), tourEdrUseCaseProvider.get(), resetTourAreaImagesUseCaseProvider.get(), featureFlagUseCaseProvider.get());
  }

  /**
   * Static path for building the view model directly from values instead of providers.
   */
  public static TourPictureTakingViewModel newInstance(Application application,
      AddTourInfoUseCase addTourInfoUseCase, DeleteTourUseCase deleteTourUseCase,
      CreateTourUseCase createTourUseCase, CreateAreaUseCase createAreaUseCase,
      TourEdrUseCase tourEdrUseCase, ResetTourAreaImagesUseCase resetTourAreaImagesUseCase,
      FeatureFlagUseCase featureFlagUseCase) {
    return new TourPictureTakingViewModel(application, addTourInfoUseCase, deleteTourUseCase, createTourUseCase, createAreaUseCase, tourEdrUseCase, resetTourAreaImagesUseCase, featureFlagUseCase);
  }
}
