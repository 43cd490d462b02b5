package com.jalvera.arch.ui.digitalauthentication.addbillresidence;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AddBillOrResidenceViewModel.class
)
public final class AddBillOrResidenceViewModel_HiltModules {
  /**
   * Empty binding holder installed in the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true; it only registers the view model key in the activity-retained component.
     */
    public static boolean provide() {
      return true;
    }
  }
}
