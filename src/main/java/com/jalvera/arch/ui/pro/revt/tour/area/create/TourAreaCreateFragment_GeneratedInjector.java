/*
 * Declares the single method the fragment component uses to inject a TourAreaCreateFragment;
 * Hilt_TourAreaCreateFragment casts its component to this interface and passes itself.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TourAreaCreateFragment.class)
public interface TourAreaCreateFragment_GeneratedInjector {
    void injectTourAreaCreateFragment(TourAreaCreateFragment tourAreaCreateFragment);
}
