/*
 * Declares the Hilt entry point for the fragment component that injects CustomerFormFragment's
 * members. Hilt_CustomerFormFragment casts its component to this type and calls inject when the
 * fragment attaches.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = CustomerFormFragment.class
)
@GeneratedEntryPoint
public interface CustomerFormFragment_GeneratedInjector {
  void inject(CustomerFormFragment fragment);
}
