/*
 * Builds TourNamingViewModel instances for Dagger from four providers: an Application and three
 * use cases. get() resolves each provider and passes the results to newInstance, which calls the
 * constructor directly.
 */
package com.jalvera.arch.ui.pro.revt.tour.naming;

import android.app.Application;

import com.jalvera.arch.domain.pro.tour.getpresentation.GetPresentationUseCase;
import com.jalvera.arch.domain.pro.tour.gettermsofuse.GetTermsOfUseUseCase;
import com.jalvera.arch.domain.pro.tour.renametour.RenameTourUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TourNamingViewModel_Factory implements Factory<TourNamingViewModel> {
  /**
   * Providers are kept rather than resolved values, so each get() asks them again and their own
   * scoping decides whether instances are shared.
   */
  public Provider<Application> applicationProvider;

  public Provider<RenameTourUseCase> renameTourUseCaseProvider;

  public Provider<GetTermsOfUseUseCase> getTermsOfUseUseCaseProvider;

  public Provider<GetPresentationUseCase> getPresentationUseCaseProvider;

  public TourNamingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RenameTourUseCase> renameTourUseCaseProvider,
      Provider<GetTermsOfUseUseCase> getTermsOfUseUseCaseProvider,
      Provider<GetPresentationUseCase> getPresentationUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.renameTourUseCaseProvider = renameTourUseCaseProvider;
    this.getTermsOfUseUseCaseProvider = getTermsOfUseUseCaseProvider;
    this.getPresentationUseCaseProvider = getPresentationUseCaseProvider;
  }

  @Override
  public TourNamingViewModel get() {
    // Each provider is read once per call, in the constructor's argument order; two calls give two
    // distinct ViewModels, though the dependencies may be shared.
    return newInstance(applicationProvider.get(), renameTourUseCaseProvider.get(), getTermsOfUseUseCaseProvider.get(), getPresentationUseCaseProvider.get());
  }

  /**
   * Static so code that already holds the four dependencies can build the ViewModel without any
   * providers.
   */
  public static TourNamingViewModel newInstance(Application application,
      RenameTourUseCase renameTourUseCase, GetTermsOfUseUseCase getTermsOfUseUseCase,
      GetPresentationUseCase getPresentationUseCase) {
    return new TourNamingViewModel(application, renameTourUseCase, getTermsOfUseUseCase, getPresentationUseCase);
  }
}
