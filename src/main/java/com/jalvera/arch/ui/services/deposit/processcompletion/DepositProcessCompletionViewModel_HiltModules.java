/*
 * Groups two Hilt modules for the view model. BindsModule sits in ViewModelComponent and declares
 * no bindings here. KeyModule sits in SingletonComponent.
 */
package com.jalvera.arch.ui.services.deposit.processcompletion;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = DepositProcessCompletionViewModel.class
)
public final class DepositProcessCompletionViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
