/*
 * Declares two Hilt modules tied to IdentityVerificationViewModel: an empty BindsModule installed
 * in ViewModelComponent and a KeyModule installed in ActivityRetainedComponent.
 */
package com.jalvera.arch.ui.digitalauthentication.identityverification;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = IdentityVerificationViewModel.class
)
public final class IdentityVerificationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * It takes no input and reads no state, so the result is always true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
