/*
 * injectMembers leaves BlockedUserViewModel untouched; the factory sets the base-class use cases
 * itself.
 */
package com.jalvera.feature.accountinformation.blockeduser;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockedUserViewModel_MembersInjector implements MembersInjector<BlockedUserViewModel> {
  @Override
  public void injectMembers(BlockedUserViewModel instance) {
  }
}
