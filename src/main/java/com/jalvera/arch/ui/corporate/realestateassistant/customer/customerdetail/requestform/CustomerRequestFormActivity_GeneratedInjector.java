/*
 * Declares the entry point through which CustomerRequestFormActivity receives its field injection;
 * the activity base class casts its activity-scoped component to this interface and calls inject
 * once.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = CustomerRequestFormActivity.class
)
@InstallIn(ActivityComponent.class)
public interface CustomerRequestFormActivity_GeneratedInjector {
  void inject(CustomerRequestFormActivity customerRequestFormActivity);
}
