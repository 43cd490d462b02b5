/*
 * Registers UsageReportViewModel with Hilt's view model map. KeyModule adds the class name to the
 * HiltViewModelMap key set, which marks the class as one that Hilt builds. BindsModule declares no
 * bindings.
 */
package com.jalvera.arch.ui.corporate.usagereport;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Holds the Hilt modules generated for UsageReportViewModel. They are installed in the
 * activity-retained component, so they outlive configuration changes.
 */
@OriginatingElement(
    topLevelClass = UsageReportViewModel.class
)
public final class UsageReportViewModel_HiltModules {

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The string key has to equal the view model's fully qualified class name. Only the presence
     * of the entry matters, and the true value adds nothing.
     */
    @Provides
    @IntoMap
    @StringKey("com.jalvera.arch.ui.corporate.usagereport.UsageReportViewModel")
    @HiltViewModelMap.KeySet
    public static boolean provide() {

      return true;
    }
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public abstract static class BindsModule {
  }
}
