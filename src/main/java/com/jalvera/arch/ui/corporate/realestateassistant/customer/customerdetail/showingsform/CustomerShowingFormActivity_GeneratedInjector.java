/*
 * Declares the hook through which the activity-scoped component injects dependencies into a
 * CustomerShowingFormActivity; the activity's base class calls injectActivity once, from its
 * context listener.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showingsform;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = CustomerShowingFormActivity.class
)
@GeneratedEntryPoint
public interface CustomerShowingFormActivity_GeneratedInjector {
  void injectActivity(CustomerShowingFormActivity activity);
}
