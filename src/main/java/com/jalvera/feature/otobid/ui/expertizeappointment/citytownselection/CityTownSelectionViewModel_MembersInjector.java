/*
 * No-op MembersInjector for CityTownSelectionViewModel; the two members it inherits are injected
 * by its factory's get(), not here.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CityTownSelectionViewModel_MembersInjector implements MembersInjector<CityTownSelectionViewModel> {
  @Override
  public void injectMembers(CityTownSelectionViewModel instance) {
  }
}
