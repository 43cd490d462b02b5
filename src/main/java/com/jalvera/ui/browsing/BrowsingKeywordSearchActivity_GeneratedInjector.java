/*
 * Hilt entry point installed in ActivityComponent. Its single injectActivity method lets that
 * component inject BrowsingKeywordSearchActivity, the top-level class named by OriginatingElement.
 */
package com.jalvera.ui.browsing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrowsingKeywordSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface BrowsingKeywordSearchActivity_GeneratedInjector {
  void injectActivity(BrowsingKeywordSearchActivity unsafeCastedActivity);
}
