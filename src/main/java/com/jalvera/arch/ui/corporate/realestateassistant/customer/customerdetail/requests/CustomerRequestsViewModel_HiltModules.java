/*
 * Registers CustomerRequestsViewModel with Hilt. The view-model component gets the instance in its
 * ViewModel map under the class key, and the activity-retained component records the same key in
 * its key set, so Hilt's factory knows to build this view model itself.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requests;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt wiring that registers CustomerRequestsViewModel with the Hilt ViewModel factory.
 */
@OriginatingElement(
    topLevelClass = CustomerRequestsViewModel.class
)
public final class CustomerRequestsViewModel_HiltModules {
  private CustomerRequestsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CustomerRequestsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CustomerRequestsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value only marks the key as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CustomerRequestsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
