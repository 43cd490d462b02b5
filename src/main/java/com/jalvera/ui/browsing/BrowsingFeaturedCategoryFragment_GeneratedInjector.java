/*
 * Hilt entry point installed in FragmentComponent. Its single injectFragment method lets that
 * component inject BrowsingFeaturedCategoryFragment, the top-level class named by
 * OriginatingElement.
 */
package com.jalvera.ui.browsing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrowsingFeaturedCategoryFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BrowsingFeaturedCategoryFragment_GeneratedInjector {
  void injectFragment(BrowsingFeaturedCategoryFragment unsafeCastedFragment);
}
