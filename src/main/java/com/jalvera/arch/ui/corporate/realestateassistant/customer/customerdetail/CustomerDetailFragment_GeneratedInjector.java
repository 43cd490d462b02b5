/*
 * Declares the Hilt entry point for the fragment component that injects CustomerDetailFragment's
 * members. Hilt_CustomerDetailFragment casts its component to this type and calls inject when the
 * fragment attaches.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = CustomerDetailFragment.class
)
@GeneratedEntryPoint
public interface CustomerDetailFragment_GeneratedInjector {
  void inject(CustomerDetailFragment fragment);
}
