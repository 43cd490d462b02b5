/*
 * TourMyClassifiedListFragment's Hilt base class casts generatedComponent() to this interface in
 * inject(), and the base class's injected flag lets that happen only once.
 */
package com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects TourMyClassifiedListFragment.
 */
@OriginatingElement(
    topLevelClass = TourMyClassifiedListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TourMyClassifiedListFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members; the base class passes the fragment itself here.
   */
  void injectTourMyClassifiedList(TourMyClassifiedListFragment tourMyClassifiedListFragment);
}
