/*
 * Entry point installed in FragmentComponent. The fragment base class casts the component to this
 * interface and calls inject to fill the CustomerFragment instance.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomerFragment_GeneratedInjector {
  void inject(CustomerFragment customerFragment);
}
