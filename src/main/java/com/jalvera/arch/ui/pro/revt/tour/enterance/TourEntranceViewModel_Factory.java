/*
 * Dagger factory that builds a TourEntranceViewModel from an Application and a
 * SendTermsOfUseUseCase. create stores the two providers on a new factory; get pulls one value
 * from each and hands them to newInstance, which calls the constructor directly.
 */
package com.jalvera.arch.ui.pro.revt.tour.enterance;

import android.app.Application;

import com.jalvera.arch.domain.pro.tour.sendtermsofuse.SendTermsOfUseUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TourEntranceViewModel_Factory implements Factory<TourEntranceViewModel> {
   public Provider<Application> applicationProvider;

   public Provider<SendTermsOfUseUseCase> useCaseProvider;

   public static TourEntranceViewModel_Factory create(Provider<Application> applicationProvider,
                                                      Provider<SendTermsOfUseUseCase> useCaseProvider) {
      TourEntranceViewModel_Factory factory = new TourEntranceViewModel_Factory();
      factory.applicationProvider = applicationProvider;
      factory.useCaseProvider = useCaseProvider;
      return factory;
   }

   @Override
   public TourEntranceViewModel get() {
      // Asks both providers on each call, so each view model gets whatever instances they return
      // then, fresh or shared according to their own scoping.
      return newInstance(applicationProvider.get(), useCaseProvider.get());
   }

   /**
    * Static, so code that already holds both values can build the view model without providers.
    */
   public static TourEntranceViewModel newInstance(Application application,
                                                   SendTermsOfUseUseCase useCase) {
      return new TourEntranceViewModel(application, useCase);
   }
}
