/*
 * Declares the entry point that the activity component implements;
 * Hilt_VehicleDamageInquiryActivity casts its component to this type and calls injectActivity to
 * fill the activity's injected members.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = VehicleDamageInquiryActivity.class
)
public interface VehicleDamageInquiryActivity_GeneratedInjector {
  void injectActivity(VehicleDamageInquiryActivity activity);
}
