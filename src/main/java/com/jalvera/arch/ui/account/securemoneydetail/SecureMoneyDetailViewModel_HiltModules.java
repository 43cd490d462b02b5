package com.jalvera.arch.ui.account.securemoneydetail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the generated modules that register this view model with Hilt.
 */
@OriginatingElement
public final class SecureMoneyDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * The constant true only marks this view model's key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
