/*
 * Entry point installed in FragmentComponent; injectFragment fills the injected fields of a
 * ProductSalesContractFragment, and the fragment base class casts its component to this type to
 * call it.
 */
package com.jalvera.arch.ui.account.productsalescontract;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductSalesContractFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductSalesContractFragment_GeneratedInjector {
  void injectFragment(ProductSalesContractFragment productSalesContractFragment);
}
