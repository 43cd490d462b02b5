package com.jalvera.arch.ui.pro.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Hilt modules that register SummaryViewModel with Hilt's ViewModel factory.
 */
@OriginatingElement
public final class SummaryViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always true, meaning the key module enables this ViewModel whenever it is installed.
     */
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
