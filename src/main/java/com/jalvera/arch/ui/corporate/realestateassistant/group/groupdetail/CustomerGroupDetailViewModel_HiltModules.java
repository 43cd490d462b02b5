/*
 * Groups the two modules tied to CustomerGroupDetailViewModel. BindsModule is installed in the
 * ViewModel component and declares nothing. KeyModule is installed in the activity-retained
 * component, and its provide() always returns true.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.group.groupdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CustomerGroupDetailViewModel.class
)
public final class CustomerGroupDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The constant true is read through KeyModule_ProvideFactory, which delegates to this method.
     */
    public static boolean provide() {
      return true;
    }
  }
}
