/*
 * Satisfies the members-injector contract for SuccessViewModel with a no-op; the two members the
 * factory sets go through SahiViewModel_MembersInjector instead.
 */
package com.jalvera.feature.payment.success;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SuccessViewModel_MembersInjector implements MembersInjector<SuccessViewModel> {
  @Override
  public void injectMembers(SuccessViewModel instance) {
    // Nothing to inject here.
  }
}
