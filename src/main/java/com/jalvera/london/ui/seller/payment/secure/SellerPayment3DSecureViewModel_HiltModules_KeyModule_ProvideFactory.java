/*
 * Provides the 3D Secure view model's key string through a Dagger Factory whose get calls the
 * static provide.
 */
package com.jalvera.london.ui.seller.payment.secure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerPayment3DSecureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the module method returns null, keeping a null key out
    // of the graph.
    return (String) Preconditions.checkNotNullFromProvides(SellerPayment3DSecureViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * With no fields to hold, the factory can be shared as this one instance.
     */
    public static final SellerPayment3DSecureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerPayment3DSecureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
