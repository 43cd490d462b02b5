package com.jalvera.arch.ui.services.deposit.amountcontact;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules registering the view model with the ViewModel component.
 */
@OriginatingElement(
    topLevelClass = DepositContactInfoViewModel.class
)
public final class DepositContactInfoViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, marking this view model as present in the key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
