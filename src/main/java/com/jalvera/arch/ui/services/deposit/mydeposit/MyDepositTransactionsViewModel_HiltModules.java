/*
 * Registers MyDepositTransactionsViewModel with Hilt's view model support through two modules: an
 * empty one in the view model component and a key module in the activity-retained component.
 */
package com.jalvera.arch.ui.services.deposit.mydeposit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MyDepositTransactionsViewModel.class
)
public final class MyDepositTransactionsViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    // Marks the view model as available to Hilt.
    @dagger.Provides
    @IntoMap
    @LazyClassKey(MyDepositTransactionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Under KeySet only the class key is read, so the boolean value carries no meaning of its
      // own.
      return true;
    }
  }
}
