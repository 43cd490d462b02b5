/*
 * Declares the entry point that the fragment component implements;
 * Hilt_VehicleDamageInquiryFragment casts its component to this type and calls injectFragment to
 * fill the fragment's injected members.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = VehicleDamageInquiryFragment.class
)
public interface VehicleDamageInquiryFragment_GeneratedInjector {
  void injectFragment(VehicleDamageInquiryFragment fragment);
}
