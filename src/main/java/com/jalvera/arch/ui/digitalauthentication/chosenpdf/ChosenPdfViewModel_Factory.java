/*
 * Builds ChosenPdfViewModel instances for Dagger: get reads the current Application from its
 * provider and hands it to newInstance, which calls the constructor directly.
 */
package com.jalvera.arch.ui.digitalauthentication.chosenpdf;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChosenPdfViewModel_Factory implements Factory<ChosenPdfViewModel> {
  public Provider<Application> applicationProvider;

  @Override
  public ChosenPdfViewModel get() {
    // Nothing is cached, so each call to get constructs a new view model.
    return newInstance(applicationProvider.get());
  }

  public static ChosenPdfViewModel newInstance(Application application) {
    return new ChosenPdfViewModel(application);
  }
}
