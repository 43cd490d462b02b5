package com.jalvera.feature.otobid.ui.painteddamaged;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt module pair tied to PaintedDamagedViewModel through OriginatingElement.
 */
@OriginatingElement(
    topLevelClass = PaintedDamagedViewModel.class
)
public final class PaintedDamagedViewModel_HiltModules {
  /**
   * Declares no bindings, but is still installed in ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * The constant true is itself the value supplied. Only the binding's presence in
     * SingletonComponent carries information.
     */
    public static boolean provide() {
      return true;
    }
  }
}
