/*
 * Declares two Dagger modules for the credit offers bottom sheet ViewModel. BindsModule is
 * installed in the ViewModel component and declares no bindings here. KeyModule is installed in
 * the activity-retained component, and its provide() always returns true.
 */
package com.jalvera.arch.ui.services.realestatecreditoffers.bottomsheets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RealEstateCreditOffersBottomSheetViewModel.class
)
public final class RealEstateCreditOffersBottomSheetViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {

      return true;
    }
  }
}
