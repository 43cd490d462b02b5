/*
 * Declares the one injection method that the fragment component exposes for
 * VehicleInquiryResultDisplayFragment. The base fragment casts its component to this type and
 * passes itself in.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.display;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects VehicleInquiryResultDisplayFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = VehicleInquiryResultDisplayFragment.class
)
public interface VehicleInquiryResultDisplayFragment_GeneratedInjector {
  void inject(VehicleInquiryResultDisplayFragment vehicleInquiryResultDisplayFragment);
}
