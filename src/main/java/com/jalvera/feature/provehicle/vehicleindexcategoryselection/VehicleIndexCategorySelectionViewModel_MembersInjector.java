/*
 * Sets no fields on VehicleIndexCategorySelectionViewModel. Its inherited feature-flag and
 * SLS-renewal use cases are injected by the view model's factory through
 * SahiViewModel_MembersInjector.
 */
package com.jalvera.feature.provehicle.vehicleindexcategoryselection;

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
public final class VehicleIndexCategorySelectionViewModel_MembersInjector implements MembersInjector<VehicleIndexCategorySelectionViewModel> {
  @Override
  public void injectMembers(VehicleIndexCategorySelectionViewModel instance) {
    // No members to inject.
  }
}
