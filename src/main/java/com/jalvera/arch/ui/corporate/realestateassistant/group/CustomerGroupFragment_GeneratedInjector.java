/*
 * Declares the hook through which the fragment component injects a CustomerGroupFragment; the
 * fragment's base class calls injectFragment on attach.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.group;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = CustomerGroupFragment.class
)
@GeneratedEntryPoint
public interface CustomerGroupFragment_GeneratedInjector {
  void injectFragment(CustomerGroupFragment fragment);
}
