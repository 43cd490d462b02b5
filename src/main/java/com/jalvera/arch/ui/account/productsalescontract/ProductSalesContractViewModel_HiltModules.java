/*
 * Holds two modules for ProductSalesContractViewModel. BindsModule is installed in
 * ViewModelComponent and declares no bindings, and KeyModule is installed in SingletonComponent,
 * where its provide method always returns true.
 */
package com.jalvera.arch.ui.account.productsalescontract;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ProductSalesContractViewModel.class
)
public final class ProductSalesContractViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
