/*
 * Builds a SelfieViewModel from an Application. newInstance takes the Application directly, while
 * get pulls one from applicationProvider first.
 */
package com.jalvera.arch.ui.digitalauthentication.selfie;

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
public final class SelfieViewModel_Factory implements Factory<SelfieViewModel> {
  public Provider<Application> applicationProvider;

  public static SelfieViewModel newInstance(Application application) {
    return new SelfieViewModel(application);
  }

  @Override
  public SelfieViewModel get() {
    // Each call asks the provider again and builds a new SelfieViewModel; nothing is cached here.
    return newInstance(applicationProvider.get());
  }
}
