/*
 * Dagger factory that builds a TourIntroViewModel from an Application and a SavedStateHandle. get
 * reads each provider once per call and passes both values to newInstance, which calls the
 * constructor directly.
 */
package com.jalvera.arch.ui.pro.revt.tour.intro;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TourIntroViewModel_Factory implements Factory<TourIntroViewModel> {
   public Provider<Application> applicationProvider;

   public Provider<SavedStateHandle> savedStateHandleProvider;

   @Override
   public TourIntroViewModel get() {
      return newInstance(applicationProvider.get(), savedStateHandleProvider.get());
   }

   /**
    * Static, so code that already holds both values can build the view model without providers.
    */
   public static TourIntroViewModel newInstance(Application application,
                                                SavedStateHandle savedStateHandle) {
      return new TourIntroViewModel(application, savedStateHandle);
   }
}
