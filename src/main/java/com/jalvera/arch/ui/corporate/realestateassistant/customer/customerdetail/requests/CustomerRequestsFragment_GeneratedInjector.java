/*
 * CustomerRequestsFragment's fields are injected through this interface, which
 * Hilt_CustomerRequestsFragment.inject casts its component to.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requests;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomerRequestsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomerRequestsFragment_GeneratedInjector {
  /**
   * Called at most once per fragment instance.
   */
  void injectCustomerRequests(CustomerRequestsFragment customerRequestsFragment);
}
