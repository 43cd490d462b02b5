/*
 * Dagger factory that builds a TourInfoViewModel from an Application. get reads
 * applicationProvider once per call and passes the result to newInstance, which calls the
 * constructor directly.
 */
package com.jalvera.arch.ui.pro.revt.tour.info;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TourInfoViewModel_Factory implements Factory<TourInfoViewModel> {
   public Provider<Application> applicationProvider;

   @Override
   public TourInfoViewModel get() {
      return newInstance(applicationProvider.get());
   }

   public static TourInfoViewModel newInstance(Application application) {
      return new TourInfoViewModel(application);
   }
}
