package com.jalvera.arch.ui.account.securemoneycorporateseller;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the generated modules that register the view model with Hilt.
 */
@OriginatingElement
public final class SecureMoneyCorporateSellerViewModel_HiltModules {
  /**
   * Empty: it adds no bindings of its own here.
   */
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always returns true; the value only marks this view model's key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
