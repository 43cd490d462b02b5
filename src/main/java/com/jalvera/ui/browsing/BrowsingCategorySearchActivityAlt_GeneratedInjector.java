package com.jalvera.ui.browsing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity's fields are injected; the activity component
 * implements it with injectIntoBrowsingCategorySearchActivityAlt.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BrowsingCategorySearchActivityAlt.class
)
public interface BrowsingCategorySearchActivityAlt_GeneratedInjector {
  void injectIntoBrowsingCategorySearchActivityAlt(BrowsingCategorySearchActivityAlt activity);
}
