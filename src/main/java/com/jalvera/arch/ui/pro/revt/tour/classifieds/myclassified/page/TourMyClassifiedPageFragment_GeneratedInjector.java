/*
 * Entry point of the fragment component whose single method injects TourMyClassifiedPageFragment;
 * the fragment's Hilt base class casts its generated component to it.
 */
package com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TourMyClassifiedPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TourMyClassifiedPageFragment_GeneratedInjector {
  void injectTourMyClassifiedPageFragment(TourMyClassifiedPageFragment tourMyClassifiedPageFragment);
}
