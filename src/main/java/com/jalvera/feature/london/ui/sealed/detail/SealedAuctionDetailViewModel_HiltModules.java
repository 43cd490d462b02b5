/*
 * Declares two Hilt modules for SealedAuctionDetailViewModel: BindsModule, which is empty and
 * installed in ViewModelComponent, and KeyModule, which is installed in ActivityRetainedComponent
 * and whose provide() returns true.
 */
package com.jalvera.feature.london.ui.sealed.detail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SealedAuctionDetailViewModel.class
)
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "unchecked",
    "cast",
    "RedundantSuppression"
})
public final class SealedAuctionDetailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The result is a constant, and no input or state changes it.
     */
    public static boolean provide() {
      return true;
    }
  }
}
