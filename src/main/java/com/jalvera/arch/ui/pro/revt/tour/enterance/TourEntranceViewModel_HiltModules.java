/*
 * Hilt modules for TourEntranceViewModel. BindsModule, in the ViewModelComponent, adds the view
 * model to Hilt's view-model map keyed by its class, and KeyModule, in the singleton component,
 * returns a constant true from provide.
 */
package com.jalvera.arch.ui.pro.revt.tour.enterance;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
   topLevelClass = TourEntranceViewModel.class
)
public final class TourEntranceViewModel_HiltModules {

   /**
    * This module binds the view model into the view-model map in the ViewModelComponent.
    */
   @dagger.Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      // The lazy class key stores the class by name, so TourEntranceViewModel is not loaded just
      // to build the map.
      @Binds
      @IntoMap
      @LazyClassKey(TourEntranceViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(TourEntranceViewModel vm);
   }

   @dagger.Module
   @InstallIn({SingletonComponent.class})
   public static final class KeyModule {
      public static boolean provide() {
         return true;
      }
   }
}
