/*
 * Registers SendFeedbackViewModel with Hilt's view model lookup. KeyModule adds the class as a key
 * in the HiltViewModelMap key set of the activity-retained component. BindsModule is installed in
 * the view model component and declares no bindings.
 */
package com.jalvera.arch.ui.services.sendfeedback;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SendFeedbackViewModel.class
)
public final class SendFeedbackViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SendFeedbackViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // This is the map value stored under the class key given by @LazyClassKey; the key is what
      // identifies the view model.
      return true;
    }
  }

  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
  }
}
