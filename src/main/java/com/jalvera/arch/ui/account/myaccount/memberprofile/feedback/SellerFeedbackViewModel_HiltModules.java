/*
 * Registers SellerFeedbackViewModel with Hilt. KeyModule puts the view model's fully qualified
 * class name into the key-set map in the singleton component, which marks the class as a Hilt view
 * model. BindsModule, installed in ActivityRetainedComponent, declares no bindings.
 */
package com.jalvera.arch.ui.account.myaccount.memberprofile.feedback;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SellerFeedbackViewModel.class
)
public final class SellerFeedbackViewModel_HiltModules {

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @StringKey("com.jalvera.arch.ui.account.myaccount.memberprofile.feedback.SellerFeedbackViewModel")
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true; the key carries the information.
      return true;
    }
  }
}
