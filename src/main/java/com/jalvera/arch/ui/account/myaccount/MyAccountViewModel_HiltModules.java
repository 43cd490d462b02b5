/*
 * Declares two module classes for MyAccountViewModel. BindsModule is empty and installed in
 * ViewModelComponent, and KeyModule, installed in ActivityRetainedComponent, supplies a boolean
 * that is always true.
 */
package com.jalvera.arch.ui.account.myaccount;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MyAccountViewModel.class
)
public final class MyAccountViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * This constant true is the only value the module supplies, and it is read through
     * MyAccountViewModel_HiltModules_KeyModule_ProvideFactory.
     */
    public static boolean provide() {
      return true;
    }
  }
}
