/*
 * Hilt_ShareFavoriteListActivity.inject casts its component to this interface. It calls
 * injectShareFavoriteListActivity at most once per activity, when the context first becomes
 * available.
 */
package com.jalvera.arch.ui.account.favorites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects ShareFavoriteListActivity.
 */
@OriginatingElement(
    topLevelClass = ShareFavoriteListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShareFavoriteListActivity_GeneratedInjector {
  void injectShareFavoriteListActivity(ShareFavoriteListActivity shareFavoriteListActivity);
}
