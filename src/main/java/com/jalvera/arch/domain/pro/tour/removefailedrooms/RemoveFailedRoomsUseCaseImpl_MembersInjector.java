/*
 * Supplies a members injector for RemoveFailedRoomsUseCaseImpl whose injectMembers does nothing,
 * because the factory passes in the dispatcher instead.
 */
package com.jalvera.arch.domain.pro.tour.removefailedrooms;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RemoveFailedRoomsUseCaseImpl_MembersInjector implements MembersInjector<RemoveFailedRoomsUseCaseImpl> {
  @Override
  public void injectMembers(RemoveFailedRoomsUseCaseImpl instance) {
  }
}
