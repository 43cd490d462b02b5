/*
 * Holds Hilt module shells for AddNewCardViewModel. BindsModule declares no bindings, and
 * KeyModule.provide() is a plain static method returning true that the ProvideFactory calls
 * directly.
 */
package com.jalvera.feature.masterpass.addnewcard;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AddNewCardViewModel.class
)
public final class AddNewCardViewModel_HiltModules {

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {

    public static boolean provide() {
      return true;
    }
  }
}
