/*
 * Dagger Factory exposing KeyModule.provide() as a Boolean: get() boxes the result of
 * provideEnabled(), which forwards to provide() and so always yields true. InstanceHolder keeps
 * one shared factory object.
 */
package com.jalvera.arch.ui.account.sellerprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return SellerProfileViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, so the single instance is built lazily by
     * the class loader.
     */
    public static final SellerProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
