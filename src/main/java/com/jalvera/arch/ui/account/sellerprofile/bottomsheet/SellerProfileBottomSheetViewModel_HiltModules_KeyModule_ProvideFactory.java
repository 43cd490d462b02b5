/*
 * Dagger Factory exposing the bottom sheet ViewModel's KeyModule.provide() as a Boolean: get()
 * boxes provideEnabled(), which forwards to provide() and so always gives true. InstanceHolder
 * keeps a single shared factory object.
 */
package com.jalvera.arch.ui.account.sellerprofile.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerProfileBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return SellerProfileBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built on first use of InstanceHolder, so the shared instance exists only once something
     * refers to the holder.
     */
    public static final SellerProfileBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerProfileBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
