package com.jalvera.feature.masterpass.accountnotexits;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AccountNotExitsViewModel.class
)
public final class AccountNotExitsViewModel_HiltModules {

  /**
   * The binds module is empty and contributes no bindings to the activity retained component.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * The key module's only binding is a boolean that is always true. Its presence in the singleton
   * component marks the view model as available.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {

    public static boolean provide() {
      return true;
    }
  }
}
