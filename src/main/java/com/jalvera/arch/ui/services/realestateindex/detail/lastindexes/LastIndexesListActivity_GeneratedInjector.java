/*
 * Entry point in the activity component whose inject method fills the injected members of
 * LastIndexesListActivity. Hilt_LastIndexesListActivity casts its component to this type to call
 * it.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.lastindexes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LastIndexesListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LastIndexesListActivity_GeneratedInjector {
  void inject(LastIndexesListActivity lastIndexesListActivity);
}
