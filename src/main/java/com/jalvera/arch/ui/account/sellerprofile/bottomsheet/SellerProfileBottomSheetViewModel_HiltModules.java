/*
 * Groups two Dagger modules tied to SellerProfileBottomSheetViewModel: an empty abstract
 * BindsModule installed in ActivityRetainedComponent, and a KeyModule in SingletonComponent whose
 * provide() always returns true.
 */
package com.jalvera.arch.ui.account.sellerprofile.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SellerProfileBottomSheetViewModel.class
)
public final class SellerProfileBottomSheetViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Constant value, read through
     * SellerProfileBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provideEnabled().
     */
    public static boolean provide() {
      return true;
    }
  }
}
