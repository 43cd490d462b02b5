/*
 * Groups two dependency modules for ClassifiedReportsViewModel. BindsModule is an empty module
 * installed in the singleton component. KeyModule is installed in the view model component, and
 * its provide method always returns true.
 */
package com.jalvera.arch.ui.corporate.classifiedreports;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ClassifiedReportsViewModel.class
)
public final class ClassifiedReportsViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
       return true;
    }
  }
}
