/*
 * Defines the fragment-component entry point whose single method injects a
 * TourClassifiedListFragment; Hilt_TourClassifiedListFragment.inject reaches it by casting its
 * component.
 */
package com.jalvera.arch.ui.pro.revt.tour.classifieds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TourClassifiedListFragment.class
)
public interface TourClassifiedListFragment_GeneratedInjector {
  void injectTourClassifiedListFragment(TourClassifiedListFragment tourClassifiedListFragment);
}
