/*
 * A no-op MembersInjector for MasterpassViewModel. The factory sets the base use cases through
 * SahiViewModel_MembersInjector.
 */
package com.jalvera.feature.masterpass.masterpass;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MasterpassViewModel_MembersInjector implements MembersInjector<MasterpassViewModel> {
  @Override
  public void injectMembers(MasterpassViewModel instance) {
  }
}
