/*
 * Dagger Factory that builds LocationListViewModel through its no-argument constructor. get
 * delegates to newInstance, so every call yields a new ViewModel.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.locationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationListViewModel_Factory implements Factory<LocationListViewModel> {
  @Override
  public LocationListViewModel get() {
    return newInstance();
  }

  public static LocationListViewModel newInstance() {
    return new LocationListViewModel();
  }

  /**
   * The holder class loads only when INSTANCE is first read, so the single shared factory is
   * created lazily and without locking.
   */
  public static final class InstanceHolder {
    public static final LocationListViewModel_Factory INSTANCE = new LocationListViewModel_Factory();
  }
}
