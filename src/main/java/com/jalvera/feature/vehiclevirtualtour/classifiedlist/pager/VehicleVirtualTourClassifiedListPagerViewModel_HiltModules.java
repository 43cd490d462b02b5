/*
 * Declares two modules for VehicleVirtualTourClassifiedListPagerViewModel: BindsModule, installed
 * in ViewModelComponent, declares no bindings, and KeyModule, installed in SingletonComponent, has
 * one static provide method.
 */
package com.jalvera.feature.vehiclevirtualtour.classifiedlist.pager;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = VehicleVirtualTourClassifiedListPagerViewModel.class
)
public final class VehicleVirtualTourClassifiedListPagerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Takes no input and always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
