/*
 * Groups two Dagger modules tied to SellerProfileViewModel: an empty abstract BindsModule
 * installed in ActivityRetainedComponent, and a KeyModule in SingletonComponent whose provide()
 * returns a constant true.
 */
package com.jalvera.arch.ui.account.sellerprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SellerProfileViewModel.class
)
public final class SellerProfileViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Constant result, read through
     * SellerProfileViewModel_HiltModules_KeyModule_ProvideFactory.provideEnabled().
     */
    public static boolean provide() {
      return true;
    }
  }
}
