/*
 * Declares the one injection method that the activity component exposes for
 * VehicleInquiryResultDisplayActivity. The base activity casts its component to this type and
 * passes itself in.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.display;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects VehicleInquiryResultDisplayActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = VehicleInquiryResultDisplayActivity.class
)
public interface VehicleInquiryResultDisplayActivity_GeneratedInjector {
  void inject(VehicleInquiryResultDisplayActivity vehicleInquiryResultDisplayActivity);
}
