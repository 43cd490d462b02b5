package com.jalvera.arch.ui.services.sendfeedback;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SendFeedbackViewModel.class
)
public final class SendFeedbackViewModel_HiltModules {
  /**
   * The constant true marks this ViewModel as a Hilt-injectable key; the value itself carries no
   * data.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Empty on purpose; it exists only so the component has a module to install for this ViewModel.
   */
  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public abstract static class BindsModule {
  }
}
