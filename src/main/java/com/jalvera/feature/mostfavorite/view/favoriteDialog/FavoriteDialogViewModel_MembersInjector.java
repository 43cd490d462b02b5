/*
 * Member injector for FavoriteDialogViewModel whose injection step sets nothing.
 */
package com.jalvera.feature.mostfavorite.view.favoriteDialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FavoriteDialogViewModel_MembersInjector implements MembersInjector<FavoriteDialogViewModel> {
  /**
   * Empty body: the base-class dependencies are set by the factory through
   * SahiViewModel_MembersInjector instead.
   */
  @Override
  public void injectMembers(FavoriteDialogViewModel instance) {
  }
}
