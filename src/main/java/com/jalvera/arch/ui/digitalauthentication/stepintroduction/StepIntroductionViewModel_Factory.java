/*
 * Builds a StepIntroductionViewModel from an Application. The create path stores a provider, and
 * get pulls an Application from that provider and hands it to newInstance.
 */
package com.jalvera.arch.ui.digitalauthentication.stepintroduction;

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
    "KotlinInternalInJava",
    "cast"
})
public final class StepIntroductionViewModel_Factory implements Factory<StepIntroductionViewModel> {
  public Provider<Application> applicationProvider;

  // Sets the provider field after construction, so a factory built without create has a null
  // provider and get would fail on it.
  public static StepIntroductionViewModel_Factory create(Provider<Application> applicationProvider) {
    StepIntroductionViewModel_Factory factory = new StepIntroductionViewModel_Factory();
    factory.applicationProvider = applicationProvider;
    return factory;
  }

  // Builds the view model from an Application the caller already holds, bypassing the provider.
  public static StepIntroductionViewModel newInstance(Application application) {
    return new StepIntroductionViewModel(application);
  }

  @Override
  public StepIntroductionViewModel get() {
    // Asks the provider on every call and returns a new view model each time; nothing is cached.
    return newInstance(applicationProvider.get());
  }
}
