/*
 * Declares the entry point that Hilt's fragment component implements.
 * Hilt_LocationPopulationFragment casts its component to this type and calls injectFragment once
 * to fill the fragment's injected members.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.demographic.locationpopulationlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LocationPopulationFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LocationPopulationFragment_GeneratedInjector {
    void injectFragment(LocationPopulationFragment locationPopulationFragment);
}
