/*
 * Entry point that the fragment component implements; Hilt_TourPictureTakingFragment.inject casts
 * the component to this type and calls injectFragment.
 */
package com.jalvera.arch.ui.pro.revt.tourpicturetaking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TourPictureTakingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TourPictureTakingFragment_GeneratedInjector {
    void injectFragment(TourPictureTakingFragment fragment);
}
