/*
 * Hilt modules that register SummaryViewModel as a Hilt view model. The key module adds the class
 * name to a string-keyed map, and the binds module adds no bindings.
 */
package com.jalvera.arch.ui.pro.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = SummaryViewModel.class)
public final class SummaryViewModel_HiltModules {
  /**
   * Installed in ActivityRetainedComponent. It adds the view model's fully qualified name to
   * Hilt's key set, and the true value marks it as present.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.jalvera.arch.ui.pro.summary.SummaryViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in ViewModelComponent with no bindings declared.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
