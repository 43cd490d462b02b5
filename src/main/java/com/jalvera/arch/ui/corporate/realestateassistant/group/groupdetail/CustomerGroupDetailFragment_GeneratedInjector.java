/*
 * Entry point on the fragment component for injecting CustomerGroupDetailFragment;
 * Hilt_CustomerGroupDetailFragment casts its component to this interface and calls inject at most
 * once per fragment instance.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.group.groupdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = CustomerGroupDetailFragment.class)
public interface CustomerGroupDetailFragment_GeneratedInjector {
  void inject(CustomerGroupDetailFragment unused);
}
