/*
 * Sets no fields on VehicleIndexClassifiedsViewModel. Its inherited feature-flag and SLS-renewal
 * use cases are injected by VehicleIndexClassifiedsViewModel_Factory.get() via
 * SahiViewModel_MembersInjector.
 */
package com.jalvera.feature.provehicle.vehicleindexclassifieds;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class VehicleIndexClassifiedsViewModel_MembersInjector implements MembersInjector<VehicleIndexClassifiedsViewModel> {
  @Override
  public void injectMembers(VehicleIndexClassifiedsViewModel instance) {
    // No members to inject.
  }
}
