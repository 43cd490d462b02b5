/*
 * Groups two Dagger modules tied to LoginCreatePasswordViewModel: an empty one installed in the
 * view-model component, and one in the singleton component whose provide method yields true.
 */
package com.jalvera.arch.ui.account.login.logincreatepassword;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = LoginCreatePasswordViewModel.class
)
public final class LoginCreatePasswordViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Takes no inputs and returns a constant true; the ProvideFactory class delegates here.
     */
    public static boolean provide() {
      return true;
    }
  }
}
