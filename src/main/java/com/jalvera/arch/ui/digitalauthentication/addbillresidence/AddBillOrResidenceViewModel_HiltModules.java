package com.jalvera.arch.ui.digitalauthentication.addbillresidence;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AddBillOrResidenceViewModel.class
)
public final class AddBillOrResidenceViewModel_HiltModules {
  /**
   * Empty binding holder that scopes this view model to the activity-retained component.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true; it only registers the view model key in the singleton component.
     */
    public static boolean provide() {
      return true;
    }
  }
}
