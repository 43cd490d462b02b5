/*
 * Holds two modules for AccountMngAllMessagesViewModel: an empty BindsModule in the ViewModel
 * component, and a KeyModule in the singleton component whose provide() returns true.
 */
package com.jalvera.ui.accountmng.messages;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AccountMngAllMessagesViewModel.class
)
public final class AccountMngAllMessagesViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the KeyModule provide factory reads the value through this method.
     */
    public static boolean provide() {
      return true;
    }
  }
}
