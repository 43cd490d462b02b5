package com.jalvera.feature.myclassifieds;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for {@link MyClassifiedsViewModel}; the key module marks the view model as available.
 */
@OriginatingElement(topLevelClass = MyClassifiedsViewModel.class)
public final class MyClassifiedsViewModel_HiltModules {
  /**
   * Empty binds module; no extra bindings are contributed to the view model component.
   */
  @InstallIn({ViewModelComponent.class})
  @Module
  public abstract static class BindsModule {
  }

  /**
   * Key module lives in the activity-retained component so the view model key exists before a view
   * model component is built.
   */
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // Always true; only its presence matters.
    public static boolean provide() {
      return true;
    }
  }
}
