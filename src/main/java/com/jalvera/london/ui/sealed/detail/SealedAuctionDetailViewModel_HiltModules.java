/*
 * Declares the two Hilt modules for SealedAuctionDetailViewModel. BindsModule is empty and
 * installed in ViewModelComponent. KeyModule is installed in ActivityRetainedComponent and returns
 * the ViewModel's fully qualified class name.
 */
package com.jalvera.london.ui.sealed.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SealedAuctionDetailViewModel.class
)
public final class SealedAuctionDetailViewModel_HiltModules  {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.jalvera.london.ui.sealed.detail.SealedAuctionDetailViewModel";
    }
  }
}
