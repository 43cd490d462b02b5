package com.jalvera.feature.payment.payment.paris;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ParisPaymentViewModel.class
)
public final class ParisPaymentViewModel_HiltModules {
  /**
   * This is deliberately empty so Hilt's aggregating processor can attach the view model binding
   * to the ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the key's presence matters to Hilt; the true value carries no meaning.
     */
    public static boolean provide() {

      return true;
    }
  }
}
