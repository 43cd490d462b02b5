/*
 * Registers PaintedDamagedViewModel with Hilt through two nested modules. BindsModule is installed
 * in ViewModelComponent and declares no bindings here. KeyModule is installed in
 * SingletonComponent and returns the view model's fully qualified class name as a String key.
 */
package com.jalvera.london.ui.otobid.painteddamaged;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PaintedDamagedViewModel.class
)
public final class PaintedDamagedViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.jalvera.london.ui.otobid.painteddamaged.PaintedDamagedViewModel";
    }
  }
}
