/*
 * Declares two Hilt modules tied to ClassifiedDetailViewModel: an empty binds module installed in
 * ViewModelComponent and a key module installed in SingletonComponent.
 */
package com.jalvera.classifieddetail.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ClassifiedDetailViewModel.class
)
public final class ClassifiedDetailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Returns the constant true and uses no inputs or state.
     */
    public static boolean provide() {
      return true;
    }
  }
}
