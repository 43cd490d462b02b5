/*
 * Injects nothing into UnlinkedAccountViewModel. Its feature-flag and SLS-renewal use cases are
 * set by UnlinkedAccountViewModel_Factory.get() after construction.
 */
package com.jalvera.feature.masterpass.unlinkedaccount;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnlinkedAccountViewModel_MembersInjector implements MembersInjector<UnlinkedAccountViewModel> {
  @Override
  public void injectMembers(UnlinkedAccountViewModel instance) {
    // No members to inject.
  }
}
