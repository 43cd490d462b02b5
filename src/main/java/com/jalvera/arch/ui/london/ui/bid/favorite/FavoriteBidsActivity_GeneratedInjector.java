/*
 * Declares the entry point that the activity component implements, so Hilt_FavoriteBidsActivity
 * can cast its component to this type and inject FavoriteBidsActivity's fields.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = FavoriteBidsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FavoriteBidsActivity_GeneratedInjector {
    void inject(FavoriteBidsActivity favoriteBidsActivity);
}
