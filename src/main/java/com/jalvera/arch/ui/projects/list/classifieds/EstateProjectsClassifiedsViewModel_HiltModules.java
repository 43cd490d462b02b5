/*
 * Holds two Hilt modules for EstateProjectsClassifiedsViewModel. BindsModule is empty and
 * installed in both the view-model and fragment components. KeyModule sits in the singleton
 * component, and its provide() answers the constant true.
 */
package com.jalvera.arch.ui.projects.list.classifieds;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = EstateProjectsClassifiedsViewModel.class
)
public final class EstateProjectsClassifiedsViewModel_HiltModules {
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
     * Returns the constant true; KeyModule_ProvideFactory forwards to this method for both its
     * static and instance paths.
     */
    public static boolean provide() {
      return true;
    }
  }
}
