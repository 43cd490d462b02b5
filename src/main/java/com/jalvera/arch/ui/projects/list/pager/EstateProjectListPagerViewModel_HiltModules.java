/*
 * Holds two Hilt modules tied to EstateProjectListPagerViewModel. KeyModule is installed in
 * SingletonComponent and supplies a constant true. BindsModule is installed in ViewModelComponent
 * and declares no bindings.
 */
package com.jalvera.arch.ui.projects.list.pager;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = EstateProjectListPagerViewModel.class
)
public final class EstateProjectListPagerViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Takes no input and always returns true; KeyModule_ProvideFactory passes this value on.
     */
    public static boolean provide() {

      return true;

    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
