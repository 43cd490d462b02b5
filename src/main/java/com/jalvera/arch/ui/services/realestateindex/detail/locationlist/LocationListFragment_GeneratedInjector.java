/*
 * Entry-point interface installed in FragmentComponent. Hilt_LocationListFragment casts its
 * component to this type and calls injectLocationListFragment to fill the fragment's members.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.locationlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LocationListFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LocationListFragment_GeneratedInjector {
    void injectLocationListFragment(LocationListFragment fragment);
}
