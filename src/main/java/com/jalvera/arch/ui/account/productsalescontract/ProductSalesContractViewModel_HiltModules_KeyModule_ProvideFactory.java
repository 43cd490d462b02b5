/*
 * Exposes ProductSalesContractViewModel's KeyModule.provide as a Factory of Boolean. get boxes the
 * constant true returned by provideKey, and InstanceHolder keeps a single shared instance, created
 * when that nested class is first loaded.
 */
package com.jalvera.arch.ui.account.productsalescontract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductSalesContractViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return ProductSalesContractViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ProductSalesContractViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductSalesContractViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
