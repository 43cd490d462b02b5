/*
 * Groups two Hilt modules tied to DemandFilterViewModel: an empty binds module installed in the
 * view-model component and a key module installed in the activity-retained component.
 */
package com.jalvera.arch.ui.pro.demand.filter;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DemandFilterViewModel.class
)
@SuppressWarnings("unchecked")
public final class DemandFilterViewModel_HiltModules {

  @InstallIn(ViewModelComponent.class)
  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {

    // Returns the constant true, which KeyModule_ProvideFactory passes on unchanged.
    public static boolean provide() {
      return true;
    }
  }
}
