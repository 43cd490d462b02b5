/*
 * Groups the Hilt modules for NotificationPreferencesViewModel, with one installed in the
 * view-model component and one in the activity-retained component.
 */
package com.jalvera.feature.notificationpreferences;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for {@link NotificationPreferencesViewModel}; the key module marks the view model as available.
 */
@OriginatingElement(topLevelClass = NotificationPreferencesViewModel.class)
public final class NotificationPreferencesViewModel_HiltModules {
  /**
   * Holds no methods, so installing it in ViewModelComponent adds no bindings.
   */
  @InstallIn({ViewModelComponent.class})
  @Module
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // Always yields true, and the provide factory for this module returns exactly this value.
    public static boolean provide() {
      return true;
    }
  }
}
