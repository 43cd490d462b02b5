/*
 * Declares the Hilt entry point for the activity component that injects CustomerDetailActivity's
 * members. Hilt_CustomerDetailActivity casts its component to this type and calls inject once the
 * activity's context is available.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = CustomerDetailActivity.class
)
@GeneratedEntryPoint
public interface CustomerDetailActivity_GeneratedInjector {
  void inject(CustomerDetailActivity activity);
}
