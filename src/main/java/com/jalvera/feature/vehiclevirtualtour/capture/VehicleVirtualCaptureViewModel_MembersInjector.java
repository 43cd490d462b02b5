/*
 * Implements MembersInjector for VehicleVirtualCaptureViewModel, but injectMembers does nothing.
 * VehicleVirtualCaptureViewModel_Factory.get() sets the inherited use cases instead.
 */
package com.jalvera.feature.vehiclevirtualtour.capture;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualCaptureViewModel_MembersInjector implements MembersInjector<VehicleVirtualCaptureViewModel> {
  @Override
  public void injectMembers(VehicleVirtualCaptureViewModel instance) {
  }
}
