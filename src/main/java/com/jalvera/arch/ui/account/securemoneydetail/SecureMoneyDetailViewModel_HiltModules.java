/*
 * Groups two Dagger modules for SecureMoneyDetailViewModel: an empty BindsModule installed in
 * ViewModelComponent, and a KeyModule installed in ActivityRetainedComponent whose provide()
 * always returns true.
 */
package com.jalvera.arch.ui.account.securemoneydetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = SecureMoneyDetailViewModel.class)
public final class SecureMoneyDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
