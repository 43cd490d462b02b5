/*
 * Pairs Hilt modules with MyAccountForgetPasswordNewViewModel: an empty abstract BindsModule in
 * the activity-retained component, and a KeyModule in the ViewModel component that supplies a
 * constant true.
 */
package com.jalvera.arch.ui.account.forgetpassword;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MyAccountForgetPasswordNewViewModel.class
)
public final class MyAccountForgetPasswordNewViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always true; the KeyModule ProvideFactory in this package returns this value from its get().
     */
    public static boolean provide() {
      return true;
    }
  }
}
