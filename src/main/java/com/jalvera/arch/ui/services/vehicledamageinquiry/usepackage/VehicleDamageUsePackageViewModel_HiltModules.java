/*
 * Groups two modules for VehicleDamageUsePackageViewModel. One is an empty module installed in the
 * view model component. The other is installed in the activity-retained component and supplies a
 * constant key value.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = VehicleDamageUsePackageViewModel.class
)
public final class VehicleDamageUsePackageViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns the constant true, which the key provide factory exposes as a Boolean.
     */
    public static boolean provide() {
      return true;
    }
  }
}
