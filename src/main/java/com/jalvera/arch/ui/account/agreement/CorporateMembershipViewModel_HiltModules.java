/*
 * Hilt module holders for CorporateMembershipViewModel: an empty BindsModule in
 * ActivityRetainedComponent and a KeyModule in SingletonComponent.
 */
package com.jalvera.arch.ui.account.agreement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CorporateMembershipViewModel.class
)
public final class CorporateMembershipViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {

    /**
     * Always returns true, and the provide factory forwards to this.
     */
    public static boolean provide() {
      return true;
    }
  }
}
