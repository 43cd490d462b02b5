/*
 * Registers RealEstateIndexBottomSheetsViewModel with ViewModelComponent. KeyModule returns the
 * constant true as the key value, and BindsModule is an abstract module installed in the same
 * component with no bindings.
 */
package com.jalvera.arch.ui.services.project360.bottomsheets.realestateindex;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RealEstateIndexBottomSheetsViewModel.class
)
public final class RealEstateIndexBottomSheetsViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
  }
}
