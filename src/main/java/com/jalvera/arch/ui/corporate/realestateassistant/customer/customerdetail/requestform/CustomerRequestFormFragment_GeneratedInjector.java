/*
 * Declares the entry point through which CustomerRequestFormFragment receives its field injection;
 * the fragment base class casts its fragment-scoped component to this interface and calls inject
 * once.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = CustomerRequestFormFragment.class
)
@InstallIn(FragmentComponent.class)
public interface CustomerRequestFormFragment_GeneratedInjector {
  void inject(CustomerRequestFormFragment customerRequestFormFragment);
}
