/*
 * Holds two Hilt modules for EstateProjectsClassifiedsPagerViewModel. BindsModule is empty and
 * installed in the view-model and fragment components. KeyModule lives in the singleton component,
 * and its provide() returns the constant true.
 */
package com.jalvera.arch.ui.projects.list.classifieds.pager;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = EstateProjectsClassifiedsPagerViewModel.class
)
public final class EstateProjectsClassifiedsPagerViewModel_HiltModules {
  @Module
  @InstallIn({
      ViewModelComponent.class,
      FragmentComponent.class
  })
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true; the matching KeyModule_ProvideFactory calls this from its static provide().
     */
    public static boolean provide() {
      return true;
    }
  }
}
