/*
 * Groups two Hilt modules for SellerPayment3DSecureViewModel: an empty one under
 * ViewModelComponent and a key module under ActivityRetainedComponent.
 */
package com.jalvera.london.ui.seller.payment.secure;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SellerPayment3DSecureViewModel.class
)
public final class SellerPayment3DSecureViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Hands back the view model's fully qualified class name as a fixed string, so a rename or
     * move of the class requires editing it.
     */
    public static String provide() {
      return "com.jalvera.london.ui.seller.payment.secure.SellerPayment3DSecureViewModel";
    }
  }
}
