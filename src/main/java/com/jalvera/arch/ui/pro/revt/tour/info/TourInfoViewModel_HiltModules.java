/*
 * Holder for two Hilt modules tied to TourInfoViewModel: BindsModule, installed in the
 * ViewModelComponent, and KeyModule, installed in the singleton component, whose provide returns a
 * constant true.
 */
package com.jalvera.arch.ui.pro.revt.tour.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
   topLevelClass = TourInfoViewModel.class
)
public final class TourInfoViewModel_HiltModules {

   @dagger.Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
   }

   @dagger.Module
   @InstallIn({SingletonComponent.class})
   public static final class KeyModule {
      public static boolean provide() {
         return true;
      }
   }
}
