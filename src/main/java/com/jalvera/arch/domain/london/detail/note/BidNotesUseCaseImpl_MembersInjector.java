/*
 * Satisfies MembersInjector for BidNotesUseCaseImpl, but injectMembers leaves the instance
 * untouched. The dispatcher arrives through the factory's injectDispatcher call instead.
 */
package com.jalvera.arch.domain.london.detail.note;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BidNotesUseCaseImpl_MembersInjector implements MembersInjector<BidNotesUseCaseImpl> {
  @Override
  public void injectMembers(BidNotesUseCaseImpl instance) {
  }
}
