/*
 * Holds two Dagger modules for ResetPasswordViewModel: an empty BindsModule installed in
 * ViewModelComponent, and a KeyModule in ActivityRetainedComponent that contributes a boolean into
 * a set multibinding.
 */
package com.jalvera.arch.ui.account.forgetpassword.resetpassword;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = ResetPasswordViewModel.class
)
public final class ResetPasswordViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static boolean provide() {
      // Always true; what the module adds is the set entry itself, not any information in the
      // value.
      return true;
    }
  }
}
