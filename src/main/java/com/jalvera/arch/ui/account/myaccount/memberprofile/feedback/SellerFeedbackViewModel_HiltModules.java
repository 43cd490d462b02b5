package com.jalvera.arch.ui.account.myaccount.memberprofile.feedback;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SellerFeedbackViewModel.class
)
public final class SellerFeedbackViewModel_HiltModules {

  /**
   * Empty; the view model has no dependencies to bind.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {

    /**
     * Always true, marking this view model as available to Hilt's view model factory.
     */
    public static boolean provide() {
      return true;
    }
  }
}
