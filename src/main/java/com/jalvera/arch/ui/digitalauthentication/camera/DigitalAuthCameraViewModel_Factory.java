/*
 * Builds DigitalAuthCameraViewModel instances for Dagger. get pulls an Application from
 * applicationProvider on every call and passes it to newInstance, which calls the constructor
 * directly, so each call returns a new view model.
 */
package com.jalvera.arch.ui.digitalauthentication.camera;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class DigitalAuthCameraViewModel_Factory implements Factory<DigitalAuthCameraViewModel> {
  public Provider<Application> applicationProvider;

  @Override
  public DigitalAuthCameraViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static DigitalAuthCameraViewModel newInstance(Application application) {
    return new DigitalAuthCameraViewModel(application);
  }
}
