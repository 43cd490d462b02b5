/*
 * Hilt entry point in the activity component; the component implements inject so that
 * FavoriteListDetailActivity receives its injected members.
 */
package com.jalvera.ui.accountmng.favorites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FavoriteListDetailActivity.class)
@GeneratedEntryPoint
public interface FavoriteListDetailActivity_GeneratedInjector {
  void inject(FavoriteListDetailActivity unsafeCastedActivity);
}
