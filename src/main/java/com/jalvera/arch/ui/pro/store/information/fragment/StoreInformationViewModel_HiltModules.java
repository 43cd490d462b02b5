/*
 * Groups the two modules tied to StoreInformationViewModel: an empty BindsModule installed in
 * ViewModelComponent and a KeyModule installed in ActivityRetainedComponent.
 */
package com.jalvera.arch.ui.pro.store.information.fragment;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = StoreInformationViewModel.class
)
public final class StoreInformationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns a constant true; the key module's provide factory reads it through provideKey.
     */
    public static boolean provide() {
      return true;
    }
  }
}
