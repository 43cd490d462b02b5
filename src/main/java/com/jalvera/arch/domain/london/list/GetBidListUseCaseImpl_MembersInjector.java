/*
 * MembersInjector for GetBidListUseCaseImpl with an empty injectMembers. The dispatcher comes from
 * the factory's injectDispatcher call instead.
 */
package com.jalvera.arch.domain.london.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GetBidListUseCaseImpl_MembersInjector implements MembersInjector<GetBidListUseCaseImpl> {
  @Override
  public void injectMembers(GetBidListUseCaseImpl instance) {
  }
}
