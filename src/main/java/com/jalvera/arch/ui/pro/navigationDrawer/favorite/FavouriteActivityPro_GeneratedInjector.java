/*
 * Declares the Hilt entry point in the activity component that injects a FavouriteActivityPro;
 * Hilt_FavouriteActivityPro casts its component to this type and calls injectActivity.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.favorite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FavouriteActivityPro.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface FavouriteActivityPro_GeneratedInjector {
  void injectActivity(FavouriteActivityPro favouriteActivityPro);
}
