/*
 * Registers DepositContactInfoViewModel with Hilt's ViewModel machinery through two modules.
 */
package com.jalvera.arch.ui.services.deposit.amountcontact;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DepositContactInfoViewModel.class
)
public final class DepositContactInfoViewModel_HiltModules {
  /**
   * Binds the view model as a ViewModel into the map that Hilt's ViewModel factory reads, keyed
   * lazily by its class, in the ViewModel component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DepositContactInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DepositContactInfoViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Installed in the singleton component, it supplies a constant true for this view model's key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
