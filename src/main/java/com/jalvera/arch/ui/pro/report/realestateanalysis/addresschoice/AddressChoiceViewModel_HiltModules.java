/*
 * Holds two modules tied to AddressChoiceViewModel: an empty module installed in
 * ViewModelComponent and a key module installed in ActivityRetainedComponent.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.addresschoice;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AddressChoiceViewModel.class
)
public final class AddressChoiceViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // Constant true. The provide factory delegates here for the Boolean it supplies.
    public static boolean provide() {
      return true;
    }
  }
}
