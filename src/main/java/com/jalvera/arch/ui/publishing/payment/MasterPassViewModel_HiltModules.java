/*
 * Pairs two modules for MasterPassViewModel: an empty one installed in the ViewModel component and
 * a key module in the singleton component whose provider always returns true.
 */
package com.jalvera.arch.ui.publishing.payment;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MasterPassViewModel.class
)
public final class MasterPassViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Constant result with no inputs; it can be called as a plain static method.
     */
    public static boolean provide() {
      return true;
    }
  }
}
