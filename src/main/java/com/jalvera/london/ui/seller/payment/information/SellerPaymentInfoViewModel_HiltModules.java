/*
 * Groups two Hilt modules for SellerPaymentInfoViewModel: an empty one installed in
 * ViewModelComponent and a key module installed in ActivityRetainedComponent.
 */
package com.jalvera.london.ui.seller.payment.information;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SellerPaymentInfoViewModel.class
)
public final class SellerPaymentInfoViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns the view model's fully qualified class name as a string literal, so moving or
     * renaming the class means updating this text.
     */
    public static String provide() {
      return "com.jalvera.london.ui.seller.payment.information.SellerPaymentInfoViewModel";
    }
  }
}
