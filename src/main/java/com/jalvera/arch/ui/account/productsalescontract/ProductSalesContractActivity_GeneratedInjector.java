/*
 * Entry point installed in ActivityComponent; injectActivity fills the injected fields of a
 * ProductSalesContractActivity, and the activity base class casts its component to this type to
 * call it.
 */
package com.jalvera.arch.ui.account.productsalescontract;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductSalesContractActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProductSalesContractActivity_GeneratedInjector {
  void injectActivity(ProductSalesContractActivity productSalesContractActivity);
}
