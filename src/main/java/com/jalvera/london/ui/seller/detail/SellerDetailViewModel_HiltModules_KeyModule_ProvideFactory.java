/*
 * Supplies the seller detail ViewModel key as a Factory<String>. get() delegates to the static
 * provideKey(), which wraps KeyModule.provide() in a non-null check. InstanceHolder gives one
 * shared, stateless instance.
 */
package com.jalvera.london.ui.seller.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // Throws only if provide() returns null, which cannot happen with the literal it returns.
    return Preconditions.checkNotNullFromProvides(SellerDetailViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Initialized lazily on the first access to InstanceHolder.
     */
    public static final SellerDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
