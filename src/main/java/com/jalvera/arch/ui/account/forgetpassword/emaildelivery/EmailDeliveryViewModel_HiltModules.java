/*
 * Groups two Dagger modules tied to EmailDeliveryViewModel: BindsModule, installed in
 * ViewModelComponent, declares no bindings, and KeyModule, installed in SingletonComponent, has a
 * provide method that always returns true.
 */
package com.jalvera.arch.ui.account.forgetpassword.emaildelivery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = EmailDeliveryViewModel.class
)
public final class EmailDeliveryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
