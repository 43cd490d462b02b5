/*
 * Hilt entry point in the fragment component; passing a DemandCustomerFragment to inject has the
 * component fill that fragment's injected dependencies.
 */
package com.jalvera.arch.ui.pro.demand.detail.customer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DemandCustomerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DemandCustomerFragment_GeneratedInjector {
  void inject(DemandCustomerFragment demandCustomerFragment);
}
