/*
 * Groups two module classes tied to SuccessViewModel: BindsModule is installed in the ViewModel
 * component with an empty body, and KeyModule is installed in the activity-retained component.
 */
package com.jalvera.feature.payment.success;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SuccessViewModel.class
)
public final class SuccessViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // Returns the constant true; it takes no input and reads no state.
    public static boolean provide() {
      return true;
    }
  }
}
