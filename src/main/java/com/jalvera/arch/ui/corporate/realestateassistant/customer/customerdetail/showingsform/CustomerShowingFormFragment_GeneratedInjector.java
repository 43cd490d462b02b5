/*
 * Declares the hook through which the fragment-scoped component injects dependencies into a
 * CustomerShowingFormFragment; the fragment's base class calls injectFragment once, when the
 * fragment attaches.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showingsform;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = CustomerShowingFormFragment.class
)
@GeneratedEntryPoint
public interface CustomerShowingFormFragment_GeneratedInjector {
  void injectFragment(CustomerShowingFormFragment fragment);
}
