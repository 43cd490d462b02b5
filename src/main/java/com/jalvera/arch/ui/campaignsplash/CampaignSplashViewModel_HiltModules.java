/*
 * Groups two Hilt modules for CampaignSplashViewModel. BindsModule, in ViewModelComponent,
 * declares no bindings. KeyModule, in ActivityRetainedComponent, returns a constant true, which
 * the ProvideFactory class exposes.
 */
package com.jalvera.arch.ui.campaignsplash;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = CampaignSplashViewModel.class)
public final class CampaignSplashViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      // The value is constant, so every lookup through the ProvideFactory yields true.
      return true;
    }
  }
}
