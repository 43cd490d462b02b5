/*
 * Declares two Hilt modules for EidsValidationViewModel, both installed in ViewModelComponent: an
 * empty abstract BindsModule, and a KeyModule whose static provide() always returns true.
 */
package com.jalvera.arch.ui.publishing.eids.validation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EidsValidationViewModel.class
)
public final class EidsValidationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Constant result; it holds no state and never depends on input.
     */
    public static boolean provide() {
      return true;
    }
  }
}
