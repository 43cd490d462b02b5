/*
 * Leaves MostFavoriteViewModel untouched. Its feature-flag and SLS-renewal use cases come from
 * MostFavoriteViewModel_Factory.get() instead.
 */
package com.jalvera.feature.mostfavorite;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MostFavoriteViewModel_MembersInjector implements MembersInjector<MostFavoriteViewModel> {
  @Override
  public void injectMembers(MostFavoriteViewModel instance) {
    // No members to inject.
  }
}
