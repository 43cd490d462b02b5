/*
 * Groups the two Hilt modules tied to GimbalIntroVideoViewModel: an empty binds module installed
 * in the view model component and a key module installed in the activity-retained component.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.video;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GimbalIntroVideoViewModel.class
)
public final class GimbalIntroVideoViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // Always returns true; the KeyModule provide factory forwards its calls to this method.
    public static boolean provide() {
      return true;
    }
  }
}
