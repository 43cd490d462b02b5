/*
 * Implements MembersInjector for VehicleVirtualPreviewViewModel with an empty injectMembers, so
 * calling it leaves the instance unchanged. Its two shared members are set in the factory's get()
 * instead.
 */
package com.jalvera.feature.vehiclevirtualtour.preview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualPreviewViewModel_MembersInjector implements MembersInjector<VehicleVirtualPreviewViewModel> {
  @Override
  public void injectMembers(VehicleVirtualPreviewViewModel instance) {
    // Base members are injected by the factory.
  }
}
