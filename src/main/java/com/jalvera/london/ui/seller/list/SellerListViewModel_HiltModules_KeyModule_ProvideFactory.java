/*
 * Supplies the seller list ViewModel key as a Factory<String>. get() and the static provideKey()
 * both return KeyModule.provide() after a non-null check. The stateless factory is shared through
 * InstanceHolder.
 */
package com.jalvera.london.ui.seller.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // The null check throws only when provide() returns null. The literal it returns means this
    // never happens.
    return Preconditions.checkNotNullFromProvides(SellerListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first accessed.
     */
    public static final SellerListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
