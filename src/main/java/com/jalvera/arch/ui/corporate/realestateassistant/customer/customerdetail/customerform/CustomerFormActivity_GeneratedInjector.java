/*
 * Declares the Hilt entry point for the activity component that injects CustomerFormActivity's
 * members. Hilt_CustomerFormActivity casts its component to this type and calls inject once the
 * activity's context is available.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = CustomerFormActivity.class
)
@GeneratedEntryPoint
public interface CustomerFormActivity_GeneratedInjector {
  void inject(CustomerFormActivity activity);
}
