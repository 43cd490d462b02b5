/*
 * Declares the Hilt entry point, installed in ActivityComponent, through which
 * Hilt_SearchNotFoundActivity.inject casts its generated component to fill the activity's injected
 * fields.
 */
package com.jalvera.arch.ui.services.searchwithphoto.notfound;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchNotFoundActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchNotFoundActivity_GeneratedInjector {
  void injectActivity(SearchNotFoundActivity searchNotFoundActivity);
}
