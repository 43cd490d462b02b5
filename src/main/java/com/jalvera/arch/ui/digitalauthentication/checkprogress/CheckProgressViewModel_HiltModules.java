/*
 * Holds the two Dagger modules tied to CheckProgressViewModel: an empty BindsModule installed in
 * the view-model component, and a KeyModule in the activity-retained component whose provide
 * method always returns true.
 */
package com.jalvera.arch.ui.digitalauthentication.checkprogress;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CheckProgressViewModel.class
)
public final class CheckProgressViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
