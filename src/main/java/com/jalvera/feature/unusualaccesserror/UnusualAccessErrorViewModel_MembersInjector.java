/*
 * Meets the MembersInjector contract for UnusualAccessErrorViewModel with an empty body, so
 * injectMembers changes nothing on the instance passed in.
 */
package com.jalvera.feature.unusualaccesserror;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UnusualAccessErrorViewModel_MembersInjector implements MembersInjector<UnusualAccessErrorViewModel> {
  @Override
  public void injectMembers(UnusualAccessErrorViewModel instance) {
    // Inherited members are injected by the factory.
  }
}
