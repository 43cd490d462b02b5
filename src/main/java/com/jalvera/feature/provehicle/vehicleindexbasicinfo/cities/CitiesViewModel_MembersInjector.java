/*
 * Sets no fields on CitiesViewModel. Its inherited feature-flag and SLS-renewal use cases are
 * instead injected by CitiesViewModel_Factory.get() through SahiViewModel_MembersInjector.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities;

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
public final class CitiesViewModel_MembersInjector implements MembersInjector<CitiesViewModel> {
  @Override
  public void injectMembers(CitiesViewModel instance) {
    // No members to inject.
  }
}
