/*
 * Builds HologramViewModel from the Application. get resolves it from applicationProvider at call
 * time, and newInstance does the construction.
 */
package com.jalvera.arch.ui.digitalauthentication.hologram;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HologramViewModel_Factory implements Factory<HologramViewModel> {
  public Provider<Application> applicationProvider;

  @Override
  public HologramViewModel get() {
    // applicationProvider must be assigned before this runs. Each call builds a new view model.
    return newInstance(applicationProvider.get());
  }

  public static HologramViewModel newInstance(Application application) {
    return new HologramViewModel(application);
  }
}
