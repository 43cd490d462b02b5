/*
 * Exposes the key module's class-name string as a Dagger Factory, with get delegating to the
 * static provide.
 */
package com.jalvera.london.ui.seller.payment.information;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerPaymentInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, rather than letting a
    // null key into the graph.
    return (String) Preconditions.checkNotNullFromProvides(SellerPaymentInfoViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The factory holds no state, so one shared instance serves every caller.
     */
    public static final SellerPaymentInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerPaymentInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
