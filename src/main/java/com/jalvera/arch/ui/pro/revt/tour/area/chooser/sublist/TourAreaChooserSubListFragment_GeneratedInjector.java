/*
 * Declares the one method through which the fragment component injects a
 * TourAreaChooserSubListFragment; Hilt_TourAreaChooserSubListFragment casts its component to this
 * interface and passes itself in.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.chooser.sublist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TourAreaChooserSubListFragment.class)
public interface TourAreaChooserSubListFragment_GeneratedInjector {
    void inject(TourAreaChooserSubListFragment tourAreaChooserSubListFragment);
}
