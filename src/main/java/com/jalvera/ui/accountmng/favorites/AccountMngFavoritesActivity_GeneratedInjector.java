/*
 * Hilt entry point in the activity component; the component implements inject so that
 * AccountMngFavoritesActivity receives its injected members.
 */
package com.jalvera.ui.accountmng.favorites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AccountMngFavoritesActivity.class)
@GeneratedEntryPoint
public interface AccountMngFavoritesActivity_GeneratedInjector {
  void inject(AccountMngFavoritesActivity unsafeCastedActivity);
}
