/*
 * Declares two Hilt modules for EidsWebViewViewModel, both installed in ViewModelComponent: an
 * empty abstract BindsModule, and a KeyModule whose static provide() always returns true.
 */
package com.jalvera.arch.ui.publishing.eids.webview;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EidsWebViewViewModel.class
)
public final class EidsWebViewViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Constant result; it holds no state and never depends on input.
     */
    public static boolean provide() {
      return true;
    }
  }
}
