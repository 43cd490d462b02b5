/*
 * injectMembers is empty; the post-construction values are set by the factory through
 * SahiViewModel_MembersInjector.
 */
package com.jalvera.feature.provehicle.dopingreports;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DopingReportsViewModel_MembersInjector implements MembersInjector<DopingReportsViewModel> {
  @Override
  public void injectMembers(DopingReportsViewModel instance) {
  }
}
