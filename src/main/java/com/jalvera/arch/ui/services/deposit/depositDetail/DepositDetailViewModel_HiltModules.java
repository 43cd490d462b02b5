/*
 * Registers DepositDetailViewModel with Hilt through two modules. KeyModule, installed in the
 * singleton component, adds true to a string-keyed map under the view model's fully qualified
 * class name. BindsModule, installed in the view model component, declares no bindings.
 */
package com.jalvera.arch.ui.services.deposit.depositDetail;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = DepositDetailViewModel.class
)
public final class DepositDetailViewModel_HiltModules {

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = DepositDetailViewModel.class
  )
  public static final class KeyModule {
    @Provides
    @IntoMap
    @StringKey("com.jalvera.arch.ui.services.deposit.depositDetail.DepositDetailViewModel")
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
