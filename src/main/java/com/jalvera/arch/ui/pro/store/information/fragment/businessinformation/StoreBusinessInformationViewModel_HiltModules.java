/*
 * Holds the modules tied to StoreBusinessInformationViewModel: BindsModule is empty and installed
 * in ViewModelComponent, and KeyModule is installed in ActivityRetainedComponent.
 */
package com.jalvera.arch.ui.pro.store.information.fragment.businessinformation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
   topLevelClass = StoreBusinessInformationViewModel.class
)
public final class StoreBusinessInformationViewModel_HiltModules {
   @Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
   }

   @Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      // Always returns true; provideKey in the matching provide factory passes this value on
      // unchanged.
      public static boolean provide() {
         return true;
      }
   }
}
