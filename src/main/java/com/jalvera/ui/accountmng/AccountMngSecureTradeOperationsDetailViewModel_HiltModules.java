/*
 * Hilt modules tied to the detail view model. BindsModule is installed in the view model component
 * and declares nothing here, while KeyModule is installed in the singleton component and offers a
 * provide method that always returns true.
 */
package com.jalvera.ui.accountmng;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AccountMngSecureTradeOperationsDetailViewModel.class
)
public final class AccountMngSecureTradeOperationsDetailViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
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
