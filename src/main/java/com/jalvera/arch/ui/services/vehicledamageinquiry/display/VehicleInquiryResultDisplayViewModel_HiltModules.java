/*
 * Holds two modules for the view model. One is an empty binds module installed in the view-model
 * component. The other is a key module in the singleton component whose provide() always returns
 * true.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.display;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = VehicleInquiryResultDisplayViewModel.class
)
public final class VehicleInquiryResultDisplayViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
