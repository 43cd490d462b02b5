/*
 * Hilt entry point in the fragment component that Hilt_TourAreaChooserFragment.inject() casts its
 * component to, so that a TourAreaChooserFragment can have its members injected.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.chooser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TourAreaChooserFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TourAreaChooserFragment_GeneratedInjector {
  void injectFragment(TourAreaChooserFragment fragment);
}
