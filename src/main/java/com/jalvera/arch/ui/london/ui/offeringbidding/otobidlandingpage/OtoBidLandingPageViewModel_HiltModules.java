/*
 * Hilt modules for OtoBidLandingPageViewModel: BindsModule, installed in ViewModelComponent,
 * declares no bindings, while KeyModule, installed in ActivityRetainedComponent, provides the
 * constant true returned by the KeyModule provide factory.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = OtoBidLandingPageViewModel.class
)
public final class OtoBidLandingPageViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
