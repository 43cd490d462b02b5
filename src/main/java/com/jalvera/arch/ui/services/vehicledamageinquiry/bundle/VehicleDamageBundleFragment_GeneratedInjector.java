/*
 * Declares the entry point that the fragment component implements;
 * Hilt_VehicleDamageBundleFragment casts its component to this type and calls injectFragment to
 * fill the fragment's injected members.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.bundle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = VehicleDamageBundleFragment.class
)
public interface VehicleDamageBundleFragment_GeneratedInjector {
  void injectFragment(VehicleDamageBundleFragment fragment);
}
