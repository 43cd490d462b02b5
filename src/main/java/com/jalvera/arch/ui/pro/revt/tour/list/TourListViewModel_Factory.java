/*
 * Creates TourListViewModel instances from a single Application provider. get pulls the
 * Application and passes it to the static newInstance, which calls the constructor.
 */
package com.jalvera.arch.ui.pro.revt.tour.list;

import android.app.Application;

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
public final class TourListViewModel_Factory implements Factory<TourListViewModel> {
  public Provider<Application> applicationProvider;

  @Override
  public TourListViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static TourListViewModel newInstance(Application application) {
    return new TourListViewModel(application);
  }
}
