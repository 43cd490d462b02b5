/*
 * Implements MembersInjector for VehicleVirtualPreviewFullViewModel with an empty injectMembers,
 * so calling it changes nothing on the instance. The two members it could set are written in the
 * factory's get() instead.
 */
package com.jalvera.feature.vehiclevirtualtour.previewfull;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualPreviewFullViewModel_MembersInjector implements MembersInjector<VehicleVirtualPreviewFullViewModel> {
  @Override
  public void injectMembers(VehicleVirtualPreviewFullViewModel instance) {
    // Base members are injected by the factory.
  }
}
