/*
 * Entry point that the fragment component implements: the base fragment's inject casts the
 * component to this type and calls injectFragment to fill the fragment's injected members.
 */
package com.jalvera.arch.ui.pro.revt.tour.tutorialsandsettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TourTutorialsAndSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TourTutorialsAndSettingsFragment_GeneratedInjector {
    void injectFragment(TourTutorialsAndSettingsFragment fragment);
}
