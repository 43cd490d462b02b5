/*
 * Groups two Hilt modules for SellerPaymentResultViewModel: an empty module in ViewModelComponent
 * and a key module in ActivityRetainedComponent.
 */
package com.jalvera.london.ui.seller.payment.result;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SellerPaymentResultViewModel.class
)
public final class SellerPaymentResultViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns the view model's fully qualified class name as literal text, which must change if
     * the class is moved or renamed.
     */
    public static String provide() {
      return "com.jalvera.london.ui.seller.payment.result.SellerPaymentResultViewModel";
    }
  }
}
